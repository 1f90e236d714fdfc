/*
 * Exposes the CheckersGame as the CellFilter<Cell> of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.contract.CellFilter;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCellGridFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersGame> provider;

    @Override
    public final Object get() {
        // The game object itself serves as the cell filter: it is fetched from the provider and
        // returned retyped, and a null game throws NullPointerException.
        return (CellFilter<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideCellGridFactory(CheckersModule module, Provider<CheckersGame> provider) {
        this.module = module;
        this.provider = provider;
    }

}
