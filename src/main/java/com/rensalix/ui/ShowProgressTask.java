/*
 * Shows the helper's progress dialog on the UI thread. It creates the dialog for the given
 * activity on first use, or after a dismiss has cleared it.
 */
package com.rensalix.ui;

import android.app.Activity;
import android.app.ProgressDialog;

final class ShowProgressTask implements Runnable {

    private final ProgressHelper helper;
    private final Activity activity;

    @Override
    public final void run() {
        ProgressHelper helper = this.helper;
        Activity activity = this.activity;
        // An existing dialog is reused and keeps the activity it was first built with.
        if(helper.dialog == null) {
            helper.dialog = new ProgressDialog(activity);
        }
        helper.dialog.show();
    }

    ShowProgressTask(ProgressHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
