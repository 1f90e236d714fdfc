/*
 * Produces the analytics Tracker by passing the injected Activity and AnalyticsValue to
 * ActivityBindings.createAnalyticsTracker, then applying a Dagger non-null check to the result.
 */
package com.rensalix.application;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.AnalyticsValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<Tracker> {
    private final ActivityBindings module;
    private final Provider<Activity> activityProvider;
    private final Provider<AnalyticsValue> analyticsValueProvider;

    @Override
    public final Tracker get() {
        // Both providers are queried on every call, activity first, so each Tracker reflects what
        // they return at that moment.
        return Preconditions.checkNotNull(ActivityBindings.createAnalyticsTracker(activityProvider.get(), analyticsValueProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AnalyticsTrackerFactory(ActivityBindings module, Provider<Activity> activityProvider, Provider<AnalyticsValue> analyticsValueProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.analyticsValueProvider = analyticsValueProvider;
    }

}
