/*
 * Any value of at least 1000000, the evaluator's win score, counts as winning.
 */
package com.rensalix.ai.evaluation;

public final class ScoreUtils {
    public static boolean isWinningScore(int value) {
        return value >= 1000000;
    }
}
