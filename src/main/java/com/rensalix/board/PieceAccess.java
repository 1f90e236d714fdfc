/*
 * Index-based piece operations, generic over piece, coordinate and dimension types; each returns a
 * Chainable rather than a direct value.
 */
package com.rensalix.board;

import com.rensalix.task.Chainable;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface PieceAccess<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    Chainable getPiece(int index);

    Chainable setPiece(int index, TYPE piece);

    Chainable setPieceAt(int index, COORD newY);

    Chainable getPieceOwner(int index);
}
