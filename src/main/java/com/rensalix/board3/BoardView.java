package com.rensalix.board3;

import com.rensalix.board.Board;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widget.ClippedGroup;

public abstract class BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends ClippedGroup implements Board<TYPE, COORD, DIM> {

    public abstract void setDimension(DIM dimension);

    public interface Factory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
        BoardView<TYPE, COORD, DIM> create(DIM dimension);
    }
}
