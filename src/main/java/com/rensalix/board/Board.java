/*
 * Extends piece access with conversions between coordinates and Point indices, a Size getter and a
 * ReadOnlyBoard listener.
 */
package com.rensalix.board;

import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface Board<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends PieceAccess<TYPE, COORD, DIM> {

    /**
     * toIndex and fromIndex convert in opposite directions between COORD and Point.
     */
    Point toIndex(COORD point);

    Size getState();

    COORD fromIndex(Point point);

    void setListener(ReadOnlyBoard<TYPE, COORD, DIM> listener);
}
