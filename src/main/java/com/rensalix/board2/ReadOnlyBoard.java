/*
 * Query side of a board: emptiness, piece type, piece id and move index per tile, move indices for
 * a tile list, and the board's dimension.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface ReadOnlyBoard<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>> {

  boolean isEmpty(COORD tile);

  TYPE getPiece(COORD tile);

  int getPieceId(COORD tile);

  int getMoveIndex(COORD tile);

  List<Integer> getMoveIndices(List<COORD> tiles);

  DIM getDimension();
}
