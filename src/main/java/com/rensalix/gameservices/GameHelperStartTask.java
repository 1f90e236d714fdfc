/*
 * Starts the sign-in helper for the owner's activity. It binds the helper to the activity and its
 * application context, then checks configuration. It either connects the API client or, when
 * auto-connect is off, schedules a sign-in failure notice.
 */
package com.rensalix.gameservices;

import android.util.Log;

import com.rensalix.gamehelper.GameHelper;
import com.rensalix.gamehelper.SignInFailureNotifier;

public final class GameHelperStartTask implements Runnable {
    @Override
    public final void run() {
        final GameHelper gameHelper = this.owner.gameHelper;

        gameHelper.activity = this.owner.activity;
        // appContext comes from this activity and is later used for shared preferences in
        // ActivityResultTask.
        gameHelper.appContext = gameHelper.activity.getApplicationContext();
        gameHelper.debugLog("onStart");
        gameHelper.assertConfigured("onStart");
        if (gameHelper.connectOnStart) {
            if (gameHelper.googleApiClient.isConnected()) {
                Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
            } else {
                gameHelper.debugLog("Connecting client.");
                // connecting is set before connect() so that resolution results handled in
                // ActivityResultTask are accepted during this attempt.
                gameHelper.connecting = true;
                gameHelper.googleApiClient.connect();
            }
        } else {
            gameHelper.debugLog("Not attempting to connect becase mConnectOnStart=false");
            gameHelper.debugLog("Instead, reporting a sign-in failure.");
            // SignInFailureNotifier runs through gameHelper.handler with 1000 passed as the delay,
            // instead of being reported at once.
            gameHelper.handler.postDelayed(new SignInFailureNotifier(gameHelper), 1000);
        }
    }

    private final GooglePlayGameServices owner;

    public GameHelperStartTask(GooglePlayGameServices owner) {
        this.owner = owner;
    }
}
