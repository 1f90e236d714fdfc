// Stand-in for the AppBrain SDK's InterstitialBuilder (com.appbrain.InterstitialBuilder): preload() gets an
// interstitial ready; show() shows the ready one as a dialog and answers true, or answers false when none is
// ready. Ads are used once. Closing it finishes the activity given to setFinishOnExit.
package com.appbrain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialBuilder {
    private Activity finishOnExit;
    private boolean loaded;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        this.finishOnExit = activity;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        loaded = true;
        return this;
    }

    public boolean show(Context context) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            Dialog dialog = new Dialog(context);
            dialog.setOnDismissListener(d -> {
                if (finishOnExit != null) {
                    finishOnExit.finish();
                }
            });
            dialog.show();
        });
        return true;
    }
}
