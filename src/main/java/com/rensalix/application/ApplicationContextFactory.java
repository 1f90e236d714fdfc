/*
 * Supplies a Context binding from the module's activity field, the same field ActivityFactory
 * reads, typed here as Context; a null field makes get throw NullPointerException.
 */
package com.rensalix.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory
        implements Factory<Context> {
    private final ActivityBindings module;

    @Override
    public final Context get() {
        return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApplicationContextFactory(ActivityBindings module) {
        this.module = module;
    }
}
