/*
 * Dagger factory supplying the logger factory: it takes a DefaultLoggerFactory from the injected
 * provider, sets its level to NONE, then returns it as the LoggerFactory type after a null check.
 */
package com.rensalix.util.inject;

import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.logging.LogLevel;
import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerProvider implements Factory {

    private final AppModule module;

    private final Provider<DefaultLoggerFactory> loggerProvider;

    @Override
    public final Object get() {
        final DefaultLoggerFactory defaultFactory = loggerProvider.get();
        // The level is set on the provided object itself, so any holder of that same instance sees
        // NONE.
        defaultFactory.level = LogLevel.NONE;
        return (LoggerFactory) Preconditions.checkNotNull(
                defaultFactory,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public LoggerProvider(AppModule module,
                          Provider<DefaultLoggerFactory> loggerProvider) {
        this.module = module;

        this.loggerProvider = loggerProvider;

    }
}
