/*
 * Builds a ModelBoardProvider around the game model taken from the injected provider. Each get()
 * fetches the model again and returns a new wrapper; the type parameters only pass the model's
 * piece, coordinate, dimension and move types through.
 */
package com.rensalix.referee;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardProviderFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {

    private final Provider<GameModel<TYPE, COORD, DIM, MOVE>> modelProvider;

    public BoardProviderFactory(final Provider<GameModel<TYPE, COORD, DIM, MOVE>> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public final Object get() {
        final GameModel<TYPE, COORD, DIM, MOVE> model = modelProvider.get();
        return new ModelBoardProvider<>(model);
    }
}
