/*
 * Encodes checkers moves to bytes and back, turning each cell into one index byte through Cells
 * for the board dimension given at construction. writeMove and readMove must stay in step: from,
 * to, a flag byte, and for non-UI moves a count followed by that many intermediate cells.
 */
package com.rensalix.checkers;

import com.google.common.collect.Lists;
import com.rensalix.movecodec.PieceMoveCodec;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

public final class CheckersMoveSerializer extends PieceMoveCodec {

  private final Dimension dimension;

  @Override public final PieceMove readMove(ByteArrayInputStream reader) {
    Cell from = Cells.toCell(reader.read(), dimension);
    Cell to = Cells.toCell(reader.read(), dimension);
    // Only 1 means a UI move; 0, any other value and -1 at the end of the stream all take the
    // intermediate-cell path.
    boolean isUiMove = reader.read() == 1;
    if (isUiMove) {
      return CheckersPieceMove.createUI(from, to);
    } else {
      int size = reader.read();
      List<Cell> cells = Lists.newArrayListWithCapacity(size);
      for (int i = 0; i < size; i++) {
        cells.add(Cells.toCell(reader.read(), dimension));
      }
      return CheckersPieceMove.createAI(from, to, cells);
    }
  }

  @Override public final void writeMove(ByteArrayOutputStream writer, PieceMove move) {
    CheckersPieceMove checkersMove = (CheckersPieceMove) move;
    writer.write(Cells.toIndex(checkersMove.getFromCell(), dimension));
    writer.write(Cells.toIndex(checkersMove.getToCell(), dimension));
    if (checkersMove.isUiMove()) {
      writer.write(1);
    } else {
      // An AI move with two intermediate cells writes six bytes: from, to, 0, 2, then the two
      // cells; write keeps only the low 8 bits of each value.
      writer.write(0);
      writer.write(checkersMove.getIntermediateCells().size());
      for (Cell cell : checkersMove.getIntermediateCells()) {
        writer.write(Cells.toIndex(cell, dimension));
      }
    }
  }

  public CheckersMoveSerializer(Dimension dimension) {
    this.dimension = dimension;
  }
}
