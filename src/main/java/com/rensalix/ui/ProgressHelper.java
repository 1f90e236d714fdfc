/*
 * Shows and dismisses one shared ProgressDialog. Both steps are posted to the activity's UI
 * thread, so the dialog field is read and written on that thread.
 */
package com.rensalix.ui;

import android.app.Activity;
import android.app.ProgressDialog;

public final class ProgressHelper {

    ProgressDialog dialog;

    public final void showProgress(final Activity activity) {
        activity.runOnUiThread(new ShowProgressTask(this, activity));
    }

    public final void dismissProgress(final Activity activity) {
        activity.runOnUiThread(new DismissProgressTask(this));
    }
}
