/*
 * Dagger factory with one shared instance from getInstance; each get call builds a new
 * CheckersEvaluator.
 */
package com.rensalix.ai.evaluation;

import dagger.internal.Factory;

public final class CheckersEvaluatorProvider implements Factory<CheckersEvaluator> {
    private static final CheckersEvaluatorProvider instance = new CheckersEvaluatorProvider();

    @Override
    public CheckersEvaluator get() {
        return new CheckersEvaluator();
    }

    public static CheckersEvaluatorProvider getInstance() {
        return instance;
    }
}
