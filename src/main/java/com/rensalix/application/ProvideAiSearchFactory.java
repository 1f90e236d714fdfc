/*
 * Binds the CheckersPieceMove EngineFactory as the MoveEngineFactory of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.ai.EngineFactory;
import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAiSearchFactory implements Factory {
    private final CheckersModule module;
    private final Provider<EngineFactory<CheckersPieceMove>> provider;

    @Override
    public final Object get() {
        // The engine factory is taken from its provider on every call and returned as
        // MoveEngineFactory<CheckersPieceMove>; null fails with NullPointerException carrying the
        // message.
        return (MoveEngineFactory<CheckersPieceMove>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAiSearchFactory(CheckersModule module, Provider<EngineFactory<CheckersPieceMove>> provider) {
        this.module = module;
        this.provider = provider;
    }

}
