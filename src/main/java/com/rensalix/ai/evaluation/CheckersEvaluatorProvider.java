package com.rensalix.ai.evaluation;

import a.a.d_2;

public final class CheckersEvaluatorProvider implements d_2<CheckersEvaluator> {
    private static final CheckersEvaluatorProvider instance = new CheckersEvaluatorProvider();

    @Override
    public CheckersEvaluator get() {
        return new CheckersEvaluator();
    }

    public static CheckersEvaluatorProvider getInstance() {
        return instance;
    }
}
