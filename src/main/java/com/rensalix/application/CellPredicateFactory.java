/*
 * Makes the CellValidator serve as the CellPredicate<Cell> of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.validation.CellPredicate;
import com.rensalix.validation.CellValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CellPredicateFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CellValidator> provider;

    @Override
    public final Object get() {
        // get() delegates to the CellValidator provider on every call and casts the result; no
        // validation logic lives here, and a null validator fails with NullPointerException.
        return (CellPredicate<Cell>) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CellPredicateFactory(CheckersModule module, Provider<CellValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

}
