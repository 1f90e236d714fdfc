/*
 * Dagger factory creating a new ShareIntentSender per call around the current Activity.
 */
package com.rensalix.application;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSenderFactory implements Factory {
    private final Provider<Activity> activityProvider;

    @Override
    public final Object get() {
        // Taking the activity at call time ties each sender to the activity the provider returns
        // then.
        return new ShareIntentSender(this.activityProvider.get());
    }

    public ShareSenderFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
