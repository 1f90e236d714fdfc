/*
 * Dagger factory reached through its single shared instance(); each get call creates a new
 * DefaultThresholdScorer.
 */
package com.rensalix.score;

import dagger.internal.Factory;

public final class DefaultThresholdScorerProvider implements Factory {

    private static final DefaultThresholdScorerProvider INSTANCE = new DefaultThresholdScorerProvider();

    @Override
    public final Object get() {
        return new DefaultThresholdScorer();
    }

    public static DefaultThresholdScorerProvider instance() {
        return INSTANCE;
    }
}
