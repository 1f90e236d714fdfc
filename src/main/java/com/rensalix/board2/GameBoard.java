package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Cell-addressed board with both read and write access. mutableCopy gives a board that can be
 * edited on its own.
 */
public interface GameBoard<TYPE extends PieceType>
  extends MutableBoard<TYPE, Cell, Dimension>, BoardView<TYPE> {

  /**
   * Creates a deep copy that can be modified independently of this copy.
   *
   * @return a deep copy that can be modified independently of this copy.
   */
  GameBoard<TYPE> mutableCopy();
}
