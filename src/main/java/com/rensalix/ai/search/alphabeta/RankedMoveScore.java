/*
 * Extends MoveScore with the search depth, whether the search timed out, and a move list, bundling
 * the result of a depth search.
 */
package com.rensalix.ai.search.alphabeta;

import com.rensalix.ai.search2.MoveScore;
import com.rensalix.ai.state.ScoredMove;

import java.util.List;

public final class RankedMoveScore extends MoveScore {
    private final int depth;
    public final boolean timedOut;
    public final List<ScoredMove> variation;

    public RankedMoveScore(ScoredMove move, int score, int depth, boolean timedOut, List<ScoredMove> variation) {
        super(move, score);
        this.depth = depth;
        this.timedOut = timedOut;
        this.variation = variation;
    }
}
