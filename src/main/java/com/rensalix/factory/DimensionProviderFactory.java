/*
 * Hands the TurnManager from its provider to Dagger as a DimensionProvider over Cell and
 * Dimension. MoveHandlerFactory takes a provider of the same TurnManager type, so one turn manager
 * may back both bindings when that provider is scoped. The module field is not read.
 */
package com.rensalix.factory;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.TurnManager;

public final class DimensionProviderFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product>
        implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<TurnManager<TYPE, Cell, Dimension, MOVE>> provider;


    /**
     * The provider is called on every request. A null result throws a NullPointerException with
     * the message below, and anything else is cast and returned.
     */
    @Override
    public final Object get() {
        return (DimensionProvider<Cell, Dimension>) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public DimensionProviderFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<TurnManager<TYPE, Cell, Dimension, MOVE>> provider) {
        this.module = module;
        this.provider = provider;
    }

}
