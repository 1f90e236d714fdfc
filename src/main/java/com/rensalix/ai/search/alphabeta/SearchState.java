/*
 * Mutable state shared through one alpha-beta search. The clock starts at construction, and
 * alphaBeta updates the node count, the timeout flag and, at the root, the best move, score and
 * ordered moves.
 */
package com.rensalix.ai.search.alphabeta;

import com.rensalix.ai.state.ScoredMove;

import java.util.List;

public final class SearchState {
    final DepthSearchRequest request;
    final long startTime;

    public boolean timedOut;
    public int nodeCount;
    public ScoredMove bestMove;
    public int bestScore;
    public List<ScoredMove> bestVariation;

    public SearchState(DepthSearchRequest request) {
        this.request = request;
        this.startTime = System.currentTimeMillis();
    }
}
