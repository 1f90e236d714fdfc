/*
 * Fills a game board from an object grid of the same dimension, copying every non-null cell as a
 * piece.
 */
package com.rensalix.board.lookup;

import com.google.common.base.Preconditions;
import com.rensalix.board2.GameBoard;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public class BoardLoader<TYPE extends PieceType> {

	public final PieceLookup<TYPE> lookup;

	public BoardLoader(final PieceLookup<TYPE> lookup) {
		this.lookup = lookup;
	}

	/**
	 * The board is cleared before the dimension check runs, so a mismatched grid throws
	 * IllegalArgumentException with the board already empty. Cells are visited in the dimension's
	 * iteration order, so addPiece hands out move indices in that order.
	 */
	public static void load(GameBoard board, ObjectGrid grid) {

		board.clear();

		Preconditions.checkArgument(grid.dimension.equals(board.getDimension()));

		for (final Cell coord : (Dimension) board.getDimension()) {
			final PieceType piece = (PieceType) grid.getCell(coord);
			if (piece != null) {
				board.addPiece(coord, piece);
			}
		}
	}
}
