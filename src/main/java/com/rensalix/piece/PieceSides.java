package com.rensalix.piece;

import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.serializable.side.GameSide;

/**
 * Tells which side a piece belongs to.
 */
public final class PieceSides {

    public static GameSide sideOf(final CheckersPieceType type) {
        return type.getSide();
    }
}
