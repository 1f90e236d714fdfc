package com.rensalix.application;

import android.app.Activity;

import com.rensalix.analytics.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory {
    private final ActivityBindings module;
    private final Provider<Activity> activityProvider;
    private final Provider<Tag> settingsProvider;

    @Override
    public final Object get() {
        return (com.google.android.gms.analytics.e) Preconditions.checkNotNull(ActivityBindings.createAnalyticsTracker(activityProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AnalyticsTrackerFactory(ActivityBindings module, Provider<Activity> activityProvider, Provider<Tag> settingsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
    }

}
