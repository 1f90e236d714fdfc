/*
 * Gives Dagger the Activity held in the module's activity field, read anew on each get call; a
 * null field makes get throw NullPointerException.
 */
package com.rensalix.application;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory
        implements Factory<Activity> {
    private final ActivityBindings module;

    @Override
    public final Activity get() {
        return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivityFactory(ActivityBindings module) {
        this.module = module;
    }
}
