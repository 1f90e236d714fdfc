/*
 * Exposes the CheckersGame as the CheckersState type in the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.game.CheckersState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckersStateFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersGame> provider;

    @Override
    public final Object get() {
        // State is not built separately: the game object from the provider is returned as the
        // CheckersState, so state and game are the same instance.
        return (CheckersState) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CheckersStateFactory(CheckersModule module, Provider<CheckersGame> provider) {
        this.module = module;
        this.provider = provider;
    }

}
