/*
 * Resolves piece types from single-character keys through a bidirectional map.
 */
package com.rensalix.board.lookup;

import com.rensalix.piece.PieceType;

public class MapPieceLookup<TYPE extends PieceType> implements PieceLookup<TYPE> {

	private final com.google.common.collect.BiMap<Character, TYPE> pieces;

	public MapPieceLookup(final com.google.common.collect.BiMap<Character, TYPE> pieces) {
		this.pieces = pieces;
	}

	@Override
	public TYPE getPiece(char key) {
		// A key with no mapping yields null.
		return pieces.get(key);
	}
}
