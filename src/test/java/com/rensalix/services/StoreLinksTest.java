package com.rensalix.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.rating.EventServiceFactory;
import app.rating.NoOpRatingLauncherFactory;
import app.rating.RatingLauncher;
import app.rating.RatingLauncherFactory;
import app.rating.RatingNavigator;
import app.rating.ShareGameAction;
import app.rating.StoreRatingLauncherFactory;
import app.rating.UrlOpener;

import com.rensalix.application.ActivityBindings;
import com.rensalix.application.GamePlatformFactory;
import com.rensalix.application.ShareSenderFactory;
import com.rensalix.event.Event;
import com.rensalix.event.GameSharingEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.platform.AppPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RatingNavigator ratingFor(AppPlatform platform) {
        return new GamePlatformFactory(new ActivityBindings(activity), () -> platform,
                new StoreRatingLauncherFactory(() -> activity, () -> "utm"),
                () -> (RatingLauncher) new RatingLauncherFactory(() -> activity).get(),
                NoOpRatingLauncherFactory.create()).get();
    }

    private Uri nextViewedUri() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void rateOpensThePlatformStore() {
        String app = activity.getPackageName();

        ratingFor(AppPlatform.GOOGLE).rateApp();
        assertEquals("market://details?id=" + app + "&referrer=utm_source%3Dinner_rating", nextViewedUri().toString());

        ratingFor(AppPlatform.AMAZON).rateGame("com.rensalix.chessnl", "moreGamesAds");
        assertEquals("amzn://apps/android?p=com.rensalix.chessnl", nextViewedUri().toString());

        ratingFor(AppPlatform.OSX).rateApp();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

        ratingFor(AppPlatform.GOOGLE).rateGame("com.rensalix.chessnl", "moreGamesAds");
        assertEquals("https://play.google.com/store/apps/details?id=com.rensalix.chessnl&referrer=utm_source%3DmoreGamesAds",
                nextViewedUri().toString());
        ratingFor(AppPlatform.AMAZON).rateApp();
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + activity.getPackageName(), nextViewedUri().toString());
    }

    @Test
    public void shareSendsTheGameThroughTheChooser() {
        SimpleEventBus<Event> events = new SimpleEventBus<>();
        List<Event> posted = new ArrayList<>();
        events.subscribe(event -> posted.add((Event) event));
        ShareGameAction share = new EventServiceFactory(() -> events,
                () -> (UrlOpener) new ShareSenderFactory(() -> activity).get(),
                () -> new ShareGameAction.GameNameHolder("Checkers")).get();

        share.share();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Dammen", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Checkers"));
        assertTrue(posted.get(0) instanceof GameSharingEvent);
    }
}
