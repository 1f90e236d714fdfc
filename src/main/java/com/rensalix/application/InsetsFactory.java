/*
 * Supplies the Insets value for the activity bindings.
 */
package com.rensalix.application;

import com.rensalix.geometry.Insets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsetsFactory implements Factory<Insets> {
    private final ActivityBindings module;

    @Override
    public final Insets get() {
        // The value comes from the static ActivityBindings.createNoInsets, which takes no input,
        // so this factory needs no providers.
        return Preconditions.checkNotNull(ActivityBindings.createNoInsets(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public InsetsFactory(ActivityBindings module) {
        this.module = module;
    }
}
