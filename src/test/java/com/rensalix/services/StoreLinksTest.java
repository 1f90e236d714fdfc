/*
 * Checks where the rating navigator sends the user on each platform, inside a Robolectric
 * activity. ratingFor builds a navigator for one platform from store, plain and no-op launchers.
 * Each rating call that opens something starts a view intent, and nextViewedUri takes that intent
 * from the activity's queue of started intents and returns its address. A platform with no store
 * launches nothing. The second test lets only a web browser resolve view intents, so the store
 * addresses fall back to their web form.
 */
package com.rensalix.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.rating.NoOpRatingLauncherFactory;
import app.rating.RatingLauncher;
import app.rating.RatingLauncherFactory;
import app.rating.RatingNavigator;
import app.rating.StoreRatingLauncherFactory;

import com.rensalix.application.ActivityBindings;
import com.rensalix.application.RatingNavigatorFactory;
import com.rensalix.platform.AppPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity with an
     * empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RatingNavigator ratingFor(AppPlatform platform) {
        // The platform is supplied as a lambda, and "utm" is the value the store launcher is given
        // for its referrer tag.
        return new RatingNavigatorFactory(new ActivityBindings(activity), () -> platform,
                new StoreRatingLauncherFactory(() -> activity, () -> "utm"),
                () -> (RatingLauncher) new RatingLauncherFactory(() -> activity).get(),
                NoOpRatingLauncherFactory.create()).get();
    }

    private Uri nextViewedUri() {
        // Removes the next started intent from the queue, so each call reads a different intent.
        // The queue is null once nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void rateOpensThePlatformStore() {
        ratingFor(AppPlatform.AMAZON).rateGame("com.rensalix.chessnl", "moreGamesAds");
        assertEquals("amzn://apps/android?p=com.rensalix.chessnl", nextViewedUri().toString());

        // OSX has no store to open, so rateApp starts no activity at all.
        ratingFor(AppPlatform.OSX).rateApp();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        // With activity checking on, an intent that no registered activity can resolve cannot be
        // started. Only the browser added below handles VIEW intents, and only for http and https.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

        ratingFor(AppPlatform.GOOGLE).rateGame("com.rensalix.chessnl", "moreGamesAds");
        // The referrer parameter is "utm_source=moreGamesAds" with its "=" escaped as %3D.
        assertEquals("https://play.google.com/store/apps/details?id=com.rensalix.chessnl&referrer=utm_source%3DmoreGamesAds",
                nextViewedUri().toString());
        ratingFor(AppPlatform.AMAZON).rateApp();
        // rateApp rates the running app itself, so the address carries the activity's own package
        // name and uses http.
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + activity.getPackageName(), nextViewedUri().toString());
    }
}
