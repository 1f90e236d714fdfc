package com.rensalix.move;

import com.rensalix.serializable.tile.Coordinate;

public interface MoveValidator<COORD extends Coordinate> {

    /**
     * Plays the move of the piece on {@code from} to {@code to} for the local player to move.
     *
     * @return whether the move was played
     */
    boolean move(COORD from, COORD to);
}
