/*
 * Supplies the piece image registered under a fixed index in the board's piece layer, looked up
 * only when supply() is called, or null if none.
 */
package com.rensalix.board3;

import com.rensalix.util.function.ValueSupplier;

final class RemovePieceProvider implements ValueSupplier {

    private final BoardActor board;

    private final int index;

    RemovePieceProvider(BoardActor board, int index) {
        this.board = board;
        this.index = index;
    }

    @Override
    public final Object supply() {
        BoardActor board = this.board;
        int index = this.index;
        return board.pieces.getPiece(index);
    }
}
