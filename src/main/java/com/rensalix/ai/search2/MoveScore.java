/*
 * Pairs a move with the integer score it was given.
 */
package com.rensalix.ai.search2;

import com.rensalix.ai.state.ScoredMove;

public class MoveScore {
    public final ScoredMove move;
    private final int score;

    public MoveScore(ScoredMove move, int score) {
        this.move = move;
        this.score = score;
    }
}
