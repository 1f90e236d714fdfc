/*
 * Exposes the BoardActorFactory from its provider as a BoardView.Factory over Cell and Dimension.
 * Each get call asks the provider anew and keeps nothing. The module passed in is held but never
 * used.
 */
package com.rensalix.factory;

import com.rensalix.board3.BoardView;
import com.rensalix.board3.BoardActor.BoardActorFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.provider.Product;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardStateFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Product> implements dagger.internal.Factory {
    private final BoardGameBase<TYPE, MOVE, RENDER> module;
    private final javax.inject.Provider<BoardActorFactory<TYPE>> provider;


    /**
     * Because of erasure, the runtime cast checks only against the raw BoardView.Factory type, so
     * the TYPE, Cell and Dimension arguments are assumed rather than verified. A null from the
     * provider throws a NullPointerException.
     */
    @Override
    public final Object get() {
        return (BoardView.Factory<TYPE, Cell, Dimension>) dagger.internal.Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    public BoardStateFactory(
            final BoardGameBase<TYPE, MOVE, RENDER> module,
            final javax.inject.Provider<BoardActorFactory<TYPE>> provider) {
        this.module = module;
        this.provider = provider;
    }

}
