/*
 * Shares a text link through the Android share sheet, using the app name as the subject.
 */
package com.rensalix.application;

import android.app.Activity;
import android.content.Intent;

import com.rensalix.checkersnl.R;

import app.rating.UrlOpener;

public final class ShareIntentSender implements UrlOpener {

    private final Activity activity;

    public ShareIntentSender(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void open(final String apkUrl) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Subject is the app_name resource; body is the given text as is.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, apkUrl);
            // The chooser, titled "Share", lets the user pick a target; exceptions from any step
            // are caught below and not rethrown.
            this.activity.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

}
