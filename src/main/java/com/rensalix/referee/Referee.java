package com.rensalix.referee;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;

/**
 * Plays moves on a game and tells which cells may start one.
 */
public interface Referee {

    boolean isBlocked();

    int getCount();

    void applyMove(PieceMove move);

    void undo();

    /**
     * True when a move may start at the given coordinate.
     */
    boolean accepts(Coordinate coordinate);
}
