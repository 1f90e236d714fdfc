/*
 * Dagger factory that creates a new WeakReferenceHolderFactory from the module on every get call,
 * returned as the WeakHolderFactory type after a null check.
 */
package com.rensalix.util.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeakFactoryProvider implements Factory {

    private final AppModule module;

    @Override
    public final Object get() {
        AppModule module = this.module;
        return (WeakHolder.WeakHolderFactory) Preconditions.checkNotNull(
                new WeakReferenceHolderFactory(module),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public WeakFactoryProvider(AppModule module) {
        this.module = module;

    }
}
