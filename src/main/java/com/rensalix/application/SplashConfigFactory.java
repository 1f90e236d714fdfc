/*
 * Supplies SplashConfig from the static ActivityBindings.createSplashConfig, which takes no inputs
 * and runs again on every get; a null result throws NullPointerException with the message shown.
 */
package com.rensalix.application;

import com.rensalix.screen.SplashConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashConfigFactory
        implements Factory<SplashConfig> {
    private final ActivityBindings module;

    @Override
    public final SplashConfig get() {
        return Preconditions.checkNotNull(ActivityBindings.createSplashConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SplashConfigFactory(ActivityBindings module) {
        this.module = module;
    }
}
