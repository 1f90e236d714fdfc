package com.rensalix.board.lookup;

import com.rensalix.piece.PieceType;

/**
 * Maps a single character key to a piece type.
 */
public interface PieceLookup<TYPE extends PieceType> {

	/** Returns the piece type represented by the given key. */
	TYPE getPiece(char key);
}
