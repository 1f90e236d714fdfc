/*
 * Ends the app through libGDX, first offering an interstitial only on the GOOGLE platform and only
 * when an activity has been assigned.
 */
package com.rensalix.application;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;
import com.badlogic.gdx.Gdx;
import com.rensalix.platform.AppPlatform;

/**
 * App exit handler.
 */
public final class AppExitHandler implements ExitHandler {

    private final AppPlatform platform;

    public Activity activity;

    public InterstitialBuilder interstitial;

    public AppExitHandler(AppPlatform platform) {
        this.platform = platform;
    }

    @Override
    public final void exit() {
        if (this.activity == null || this.platform != AppPlatform.GOOGLE) {
            exitApp();
            return;
        }

        // A null builder or show returning false exits at once; show returning true returns
        // without exiting.
        if (interstitial == null || !interstitial.show(activity)) {
            exitApp();
        }
    }

    private static void exitApp() {
        Gdx.app.exit();
    }
}
