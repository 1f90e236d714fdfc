/*
 * Supplies ExitHandler by taking an AppExitHandler from its provider and passing it through the
 * static ActivityBindings.exitHandler, then null-checking the result.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExitHandlerFactory
        implements Factory<ExitHandler> {
    private final ActivityBindings module;
    private final Provider<AppExitHandler> provider;

    @Override
    public final ExitHandler get() {
        // A null from exitHandler throws NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNull(ActivityBindings.exitHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ExitHandlerFactory(ActivityBindings module, Provider<AppExitHandler> provider) {
        this.module = module;
        this.provider = provider;
    }
}
