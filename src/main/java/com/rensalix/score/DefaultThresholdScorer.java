/*
 * Default score table with seven thresholds, one per player level; the last one,
 * Integer.MAX_VALUE, caps level seven.
 */
package com.rensalix.score;

public final class DefaultThresholdScorer extends ThresholdScorerBase {

    private static final int[] DEFAULT_THRESHOLDS = { 4, 20, 50, 200, 1000, 10000, Integer.MAX_VALUE };

    @Override
    protected final int[] thresholds() {
        return DEFAULT_THRESHOLDS;
    }
}
