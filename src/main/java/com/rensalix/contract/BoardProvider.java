/*
 * Gives read-only access to a board, typed by piece type, coordinate and a dimension type over
 * that coordinate.
 */
package com.rensalix.contract;

import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardProvider<T extends PieceType, C extends Coordinate, D extends DimensionType<C>> {
    ReadOnlyBoard<T, C, D> getBoard();
}
