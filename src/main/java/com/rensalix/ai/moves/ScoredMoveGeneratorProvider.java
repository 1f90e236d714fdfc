/*
 * Dagger factory whose get asks the evaluator provider for a CheckersEvaluator on each call and
 * wraps it in a new ScoredMoveGenerator, exposed as a MoveGenerator.
 */
package com.rensalix.ai.moves;

import dagger.internal.Factory;
import com.rensalix.ai.evaluation.CheckersEvaluator;

import javax.inject.Provider;

public final class ScoredMoveGeneratorProvider implements Factory<MoveGenerator> {

    private final Provider<CheckersEvaluator> evaluatorProvider;

    public ScoredMoveGeneratorProvider(Provider<CheckersEvaluator> evaluatorProvider) {
        this.evaluatorProvider = evaluatorProvider;
    }

    @Override
    public MoveGenerator get() {
        return new ScoredMoveGenerator(evaluatorProvider.get());
    }
}
