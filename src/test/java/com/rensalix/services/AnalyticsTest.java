package com.rensalix.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.analytics.AnalyticsEventLogger;
import com.rensalix.analytics.AnalyticsImpl;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.GameSharingEvent;
import com.rensalix.logging.DefaultLoggerFactory;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class AnalyticsTest {
    @Test
    public void eventsScreensAndExceptionsReachTheAnalyticsServices() {
        Tracker tracker = GoogleAnalytics.getInstance(null).newTracker("UA-00000000-0");
        AnalyticsImpl analytics = new AnalyticsImpl(new DefaultLoggerFactory(), tracker, null);
        AnalyticsEventLogger logger = new AnalyticsEventLogger(analytics);
        IllegalStateException failure = new IllegalStateException("broken");

        logger.onEvent(new GameSharingEvent());
        analytics.logScreenView("MenuScreen");
        logger.onEvent(new GameExceptionEvent("AI", failure));

        List<Map<String, String>> hits = tracker.getSentHits();
        assertEquals("event", hits.get(0).get("&t"));
        assertEquals("ui_events", hits.get(0).get("&ec"));
        assertEquals("game_sharing", hits.get(0).get("&ea"));
        assertEquals("screenview", hits.get(1).get("&t"));
        assertEquals("MenuScreen", hits.get(1).get("&cd"));
        assertEquals("exception", hits.get(2).get("&t"));
        assertEquals("AI. Message: broken", hits.get(2).get("&exd"));
        assertTrue(FirebaseAnalytics.getInstance(null).getScreens().contains("MenuScreen"));
        assertTrue(Crashlytics.getLoggedExceptions().contains(failure));
    }
}
