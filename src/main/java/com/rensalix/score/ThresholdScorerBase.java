/*
 * Maps scores to levels and back using the ascending threshold array a subclass supplies, where
 * index i holds the upper bound of level i + 1.
 */
package com.rensalix.score;

public abstract class ThresholdScorerBase implements ScoreTable {
    @Override
    public final PlayerLevel levelFor(long score) {
        int[] thresholds = thresholds();
        for (int i = 0; i < thresholds.length; i++) {
            if (score <= thresholds[i]) {
                return PlayerLevel.fromLevel(i + 1);
            }
        }
        return PlayerLevel.L1;
    }

    @Override
    public final int scoreFor(PlayerLevel level) {
        int i = Math.max(0, level.level - 1);
        int[] thresholds = thresholds();
        i = Math.min(i, thresholds.length - 1);
        return thresholds[i];
    }

    protected abstract int[] thresholds();
}
