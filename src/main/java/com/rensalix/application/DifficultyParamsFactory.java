/*
 * Binds CheckersDifficultyParams as the DifficultyParams of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.ai.CheckersDifficultyParams;
import com.rensalix.ai.DifficultyParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultyParamsFactory implements Factory {
    private final CheckersModule module;
    private final Provider<CheckersDifficultyParams> provider;

    @Override
    public final Object get() {
        // The checkers-specific parameters are fetched from their provider on each call and
        // returned under the general DifficultyParams type; null fails with NullPointerException.
        return (DifficultyParams) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DifficultyParamsFactory(CheckersModule module, Provider<CheckersDifficultyParams> provider) {
        this.module = module;
        this.provider = provider;
    }

}
