/*
 * Implements Analytics by logging each call through the injected Logger and sending a matching hit
 * through the Google Analytics Tracker. Exceptions also go to Crashlytics. Screen views also go to
 * Firebase Analytics, but only when an instance could be obtained at construction. Labels and
 * values are set as raw hit parameters on an EventBuilder.
 */
package com.rensalix.analytics;

import android.app.Activity;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class AnalyticsImpl implements Analytics {

    private final Logger logger;
    private final Tracker tracker;
    private final Activity activity;
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsImpl(LoggerFactory loggerFactory, Tracker tracker, Activity activity) {
        this.logger = loggerFactory.createLogger(getClass());
        this.tracker = tracker;
        this.activity = activity;

        // Firebase is optional: if getInstance throws a RuntimeException, the field stays null and
        // logScreenView skips the Firebase call.
        FirebaseAnalytics firebaseAnalytics = null;
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        } catch (RuntimeException ignored) {
        }
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void logEvent(String category, String event) {
        logger.log("Log category = %s, event = %s", category, event);

        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(event)
                .build());
    }

    @Override
    public final void logEventWithLabel(String category, String event, String label) {
        logger.log("Log category = %s, event = %s, label = %s", category, event, label);

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(event);
        // The label goes in as the raw &el hit parameter on the builder.
        builder.set("&el", label);
        tracker.send(builder.build());
    }

    @Override
    public final void logEventWithValue(String category, String event, long value) {
        logger.log("Log category = %s, event = %s, value = %d", category, event, value);

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(event);
        // The long value is stored under &ev as its decimal string, so 42 becomes "42".
        builder.set("&ev", Long.toString(value));
        tracker.send(builder.build());
    }

    @Override
    public final void logException(String tag, Exception exception) {
        // A RuntimeException from logging, sending or Crashlytics is caught and does not reach the
        // caller; the steps after the failing one are skipped.
        try {
            logger.log("Log exception: tag = %s message = %s", tag, exception.getMessage());

            HitBuilders.ExceptionBuilder builder = new HitBuilders.ExceptionBuilder();
            // The description joins tag and message: tag load and message timeout give "load.
            // Message: timeout". The hit is marked non-fatal.
            builder.set("&exd", tag + ". Message: " + exception.getMessage());
            builder.setFatal(false);
            tracker.send(builder.build());

            Crashlytics.logException(exception);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public final void logScreenView(String screen) {
        try {
            logger.log("Log screen view: screen = %s", screen);

            // The screen name is set on the tracker itself, so it stays set for later hits sent
            // through this same tracker.
            tracker.set("&cd", screen);
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .build());

            if (firebaseAnalytics != null) {
                firebaseAnalytics.setCurrentScreen(activity, screen, null);
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
