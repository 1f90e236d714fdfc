/*
 * Checks one move or a list of moves against a turn token and game id, and returns whether they
 * pass.
 */
package com.rensalix.player;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveValidator<MOVE extends PieceMove> {

    boolean validateMoves(String turnToken, String gameId, List<MOVE> moves);

    boolean validateMove(String turnToken, String gameId, MOVE move);
}
