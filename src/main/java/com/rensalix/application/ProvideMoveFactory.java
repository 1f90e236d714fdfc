/*
 * Binds MoveSourceFactory as the MoveSource<CheckersPieceMove> of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.moves.MoveSource;
import com.rensalix.moves.MoveSourceFactory;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMoveFactory implements Factory {
    private final CheckersModule module;
    private final Provider<MoveSourceFactory> provider;

    @Override
    public final Object get() {
        // Returns the MoveSourceFactory instance itself, fetched per call, under the
        // MoveSource<CheckersPieceMove> type; no MoveSource is built here, and a null value throws
        // NullPointerException.
        return (MoveSource<CheckersPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideMoveFactory(CheckersModule module, Provider<MoveSourceFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

}
