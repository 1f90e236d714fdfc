/*
 * Extends the base search request with a depth cap, an optional time limit and a tie-randomizing
 * flag, all fixed at construction; the constructor forwards the start node, time split and move
 * generator to the superclass.
 */
package com.rensalix.ai.gametree.deepening;

import com.google.common.base.Optional;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.state.SearchNode;

public final class IterativeSearchRequest extends com.rensalix.ai.search2.SearchRequest {

    public final boolean hasTimeLimit;
    public final Optional<Long> timeLimitMs; // in milliseconds
    public final boolean randomizesTies;

    /**
     * Guava's Optional.get throws when the limit is absent, so check hasTimeLimit first.
     */
    public long getTimeLimitMs() {
        return timeLimitMs.get();
    }

    // max levels to explore
    public final int maxDepth;

    public IterativeSearchRequest(SearchNode initialState, long timeSplitMs, Optional<MoveGenerator> moveGenerator,
            int maxDepth, Optional<Long> timeLimitMs) {
        super(initialState, timeSplitMs, moveGenerator);
        this.maxDepth = maxDepth;
        this.hasTimeLimit = timeLimitMs.isPresent();
        this.randomizesTies = true;
        this.timeLimitMs = timeLimitMs;
    }
}
