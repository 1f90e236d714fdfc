/*
 * Adapts a GameModel to the BoardProvider contract by forwarding getBoard to the wrapped model on
 * each call. The board returned is whatever the model gives at that moment, not one captured when
 * the wrapper was built.
 */
package com.rensalix.referee;

import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.contract.BoardProvider;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class ModelBoardProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements BoardProvider<TYPE, COORD, DIM> {

    private final GameModel<TYPE, COORD, DIM, MOVE> model;

    public ModelBoardProvider(final GameModel<TYPE, COORD, DIM, MOVE> model) {
        this.model = model;
    }

    @Override
    public final ReadOnlyBoard<TYPE, COORD, DIM> getBoard() {
        return model.getBoard();
    }
}
