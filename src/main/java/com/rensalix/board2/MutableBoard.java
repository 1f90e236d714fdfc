/*
 * Board operations that change contents: adding, restoring with a given move index, retyping,
 * removing and moving pieces, and clearing.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface MutableBoard<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>>
  extends ReadOnlyBoard<TYPE, COORD, DIM> {

  void addPiece(COORD tile, TYPE type);

  void restorePiece(COORD tile, TYPE type, int moveIndex);

  void changePieceType(COORD tile, TYPE newType);

  void removePiece(COORD tile);

  void movePiece(COORD from, COORD to);

  void clear();
}
