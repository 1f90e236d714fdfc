/*
 * Dagger factory that builds a new CheckersDifficultyParams on each get() call, reading the
 * VariantConfig from the injected provider at that moment rather than at construction.
 */
package com.rensalix.ai;

import com.rensalix.checkers.variant.VariantConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckersDifficultyParamsProvider implements Factory<CheckersDifficultyParams> {
    private final Provider<VariantConfig> configProvider;

    @Override
    public final CheckersDifficultyParams get() {
        return new CheckersDifficultyParams(configProvider.get());
    }

    public CheckersDifficultyParamsProvider(Provider<VariantConfig> configProvider) {
        this.configProvider = configProvider;
    }
}
