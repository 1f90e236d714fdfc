/*
 * Supplies a new AnalyticsImpl each time get is called. The logger factory, tracker and activity
 * are read from their Providers at call time, so each instance gets whatever those providers
 * return at that point.
 */
package com.rensalix.analytics;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import dagger.internal.Factory;
import com.rensalix.logging.LoggerFactory;
import javax.inject.Provider;

public final class AnalyticsImpl_Factory implements Factory {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<Activity> activityProvider;

    @Override
    public final Object get() {
        // The argument order must match the AnalyticsImpl constructor: logger factory, then
        // tracker, then activity.
        return new AnalyticsImpl(this.loggerProvider.get(), this.trackerProvider.get(), this.activityProvider.get());
    }

    public AnalyticsImpl_Factory(Provider<LoggerFactory> loggerProvider, Provider<Tracker> trackerProvider, Provider<Activity> activityProvider) {
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.activityProvider = activityProvider;
    }

}
