package com.rensalix.ai.time;

/**
 * Fixed millisecond settings read by DefaultTimeAllocator; any allocation above maxTimeMs is cut
 * down to it.
 */
public final class TimeAllocatorConfig {

    /**
     * Maximum time threshold AI will spend each move.
     */
    final int maxTimeMs = 10_000;

    /**
     * Time AI spends when it has less time left than its opponent.
     */
    final int normalTimeMs = 8_000;

    /**
     * Increment of search time if AI is not behind its opponent.
     * AI will spend its lead over the opponent plus this much time.
     */
    final int incrementMs = 3000;

    /**
     * When AI has little time left, use this much time to search.
     */
    final int minTimeMs = 500;

    /**
     * A threshold where AI decides it has little time left and will allocate minimum time.
     */
    final int lowTimeThresholdMs = 45_000;
}
