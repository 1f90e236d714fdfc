/*
 * Exposes the board Dimension of the active variant, taken from the injected VariantConfig, to the
 * checkers graph.
 */
package com.rensalix.application;

import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardDimensionFactory implements Factory {
    private final CheckersModule module;
    private final Provider<VariantConfig> provider;

    @Override
    public final Object get() {
        // The dimension is read from whichever config the provider returns at call time; a null
        // dimension throws NullPointerException.
        return (Dimension) Preconditions.checkNotNull(this.provider.get().dimension, "Cannot return null from a non-@Nullable @Provides method");
    }

    public BoardDimensionFactory(CheckersModule module, Provider<VariantConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

}
