/*
 * Supplies a GameNameHolder to the checkers graph through Dagger.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.rating.ShareGameAction.GameNameHolder;

public final class CheckersNameFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // Each call wraps the fixed name "Checkers" in a new GameNameHolder, so the result is
        // never null.
        return Preconditions.checkNotNull(new GameNameHolder("Checkers"), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CheckersNameFactory(CheckersModule module) {
        this.module = module;
    }
}
