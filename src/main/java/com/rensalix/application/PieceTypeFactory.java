/*
 * Binds NoOpHandler as the PieceSpec of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.board3.PieceSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PieceTypeFactory implements Factory {
    private final CheckersModule module;
    private final Provider<NoOpHandler> provider;

    @Override
    public final Object get() {
        // The NoOpHandler from the provider is returned typed as PieceSpec, with a
        // NullPointerException if the provider yields null.
        return (PieceSpec) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PieceTypeFactory(CheckersModule module, Provider<NoOpHandler> provider) {
        this.module = module;
        this.provider = provider;
    }
}
