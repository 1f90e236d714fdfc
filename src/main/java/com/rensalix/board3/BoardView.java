package com.rensalix.board3;

import com.rensalix.board.Board;
import com.rensalix.geometry.Point;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.widget.ClippedGroup;

/**
 * A clipped group that also acts as a Board, typed by piece, coordinate and dimension.
 */
public abstract class BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends ClippedGroup implements Board<TYPE, COORD, DIM> {

    public abstract void setDimension(DIM dimension);

    /** The board cell shown under the point, or null if the point is not on the board. */
    public abstract COORD coordinateAt(Point point);

    /** The point where the board cell is shown. */
    public abstract Point getCellPosition(COORD coord);

    /**
     * Builds a new view for each dimension it is given.
     */
    public interface Factory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
        BoardView<TYPE, COORD, DIM> create(DIM dimension);
    }
}
