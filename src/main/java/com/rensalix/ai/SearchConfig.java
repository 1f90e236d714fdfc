package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.time.TimeAllocatorConfig;

/**
 * depth is an upper bound that SearchContext.limitMoveCount may lower.
 */
public final class SearchConfig {
    /**
     * The default depth to search
     */
    public final int depth;

    /**
     * Optional time in ms passed on to the search.
     */
    public final Optional<Long> timeLimitMillis;

    /**
     * Configuration of the time allocator.
     */
    public final TimeAllocatorConfig clock;

    /**
     * Values are stored as given, without checks.
     */
    public SearchConfig(int depth, Optional<Long> timeLimitMillis, TimeAllocatorConfig clock) {
        this.depth = depth;
        this.timeLimitMillis = timeLimitMillis;
        this.clock = clock;
    }
}
