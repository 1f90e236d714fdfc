package com.rensalix.ai.search2.iterative;

import com.google.common.base.Optional;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.search2.SearchRequest;
import com.rensalix.ai.state.GameBoard;

public final class IterativeSearchRequest extends SearchRequest {

    public final boolean hasTimeLimit;
    public final Optional<Long> timeLimitMs; // in milliseconds
    public final boolean isTracked;

    public long getTimeLimitMs() {
        return timeLimitMs.get();
    }

    // max levels to explore
    public final int maxDepth;

    public IterativeSearchRequest(GameBoard initialState, long timeSplitMs, Optional<MoveGenerator> moveGenerator,
            int maxDepth, Optional<Long> timeLimitMs) {
        super(initialState, timeSplitMs, moveGenerator);
        this.maxDepth = maxDepth;
        this.hasTimeLimit = true;
        this.isTracked = true;
        this.timeLimitMs = timeLimitMs;
    }
}
