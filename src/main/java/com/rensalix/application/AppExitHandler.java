package com.rensalix.application;

import android.app.Activity;

import com.appbrain.c_2;
import com.badlogic.gdx.Gdx;
import com.rensalix.platform.AppPlatform;

/**
 * App exit handler.
 */
public final class AppExitHandler implements ExitHandler {

    private final AppPlatform platform;

    public Activity activity;

    public c_2 interstitial;

    public AppExitHandler(AppPlatform platform) {
        this.platform = platform;
    }

    @Override
    public final void exit() {
        if (this.activity == null || this.platform != AppPlatform.GOOGLE) {
            exitApp();
        }

        if (interstitial == null || !interstitial.b(activity)) {
            exitApp();
        }
    }

    private static void exitApp() {
        Gdx.app.exit();
    }
}
