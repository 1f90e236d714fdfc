/*
 * Read-only board over cells and dimensions that can produce a copy of itself.
 */
package com.rensalix.board2;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface BoardView<TYPE extends PieceType>
  extends ReadOnlyBoard<TYPE, Cell, Dimension> {

  BoardView<TYPE> copy();
}
