/*
 * Replaces the type of the piece registered under an index and reloads that piece's texture for
 * the new type when run. The piece is looked up through PieceLayer.getPiece at run time, so an
 * index with no piece gives null and run throws NullPointerException. The type field is set before
 * the texture is loaded, so both describe the same type afterwards.
 */
package com.rensalix.board3;

import com.rensalix.texture.PieceImage;
import com.rensalix.piece.PieceType;
import com.rensalix.ui.layout.DrawableUtils;

final class SetPieceTypeAction implements Runnable {

    private final BoardActor board;

    private final int index;

    private final PieceType pieceType;

    SetPieceTypeAction(BoardActor board, int index, PieceType pieceType) {
        this.board = board;
        this.index = index;
        this.pieceType = pieceType;
    }

    @Override
    public final void run() {
        BoardActor<?> board = this.board;
        int index = this.index;
        PieceType pieceType = this.pieceType;
        PieceImage pieceImage = board.pieces.getPiece(index);
        pieceImage.piece = pieceType;
        DrawableUtils.setTexture(pieceImage, PieceImage.loadTexture(pieceImage.logger, pieceImage.context.assets, pieceImage.context.nameResolver, pieceType));
    }
}
