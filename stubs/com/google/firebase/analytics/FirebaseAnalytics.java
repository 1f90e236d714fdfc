// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records the screens it
// is sent.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Only the screen name is kept; the activity and class override are ignored.
        screens.add(screenName);
    }

    /** The screen names sent so far. */
    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }
}
