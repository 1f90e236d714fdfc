/*
 * Binds the MoveHintsView implementation to the BoardView<Cell> type in the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.provider.BoardView;
import com.rensalix.provider.MoveHintsView;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardViewFactory implements Factory {
    private final CheckersModule module;
    private final Provider<MoveHintsView> provider;

    @Override
    public final Object get() {
        // No new object is made: the instance from the MoveHintsView provider is returned as is,
        // so callers asking for BoardView<Cell> get that same object, after a null check.
        return (BoardView<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BoardViewFactory(CheckersModule module, Provider<MoveHintsView> provider) {
        this.module = module;
        this.provider = provider;
    }
}
