/*
 * Binds ScoredMoveGenerator as the MoveGenerator used by the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.moves.ScoredMoveGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveGeneratorFactory implements Factory {
    private final CheckersModule module;
    private final Provider<ScoredMoveGenerator> provider;

    @Override
    public final Object get() {
        // Requests for a MoveGenerator receive the ScoredMoveGenerator from its provider, fetched
        // on each call; a null generator throws NullPointerException with the message.
        return (MoveGenerator) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MoveGeneratorFactory(CheckersModule module, Provider<ScoredMoveGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

}
