/*
 * Dagger factory that builds a new PackageChecker on each get. It takes the Activity from its
 * provider at that moment, not at construction.
 */
package com.rensalix.ui;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageCheckerProvider implements Factory<PackageChecker> {

    private final Provider<Activity> activityProvider;

    @Override
    public final PackageChecker get() {
        return new PackageChecker(activityProvider.get());
    }

    public PackageCheckerProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
