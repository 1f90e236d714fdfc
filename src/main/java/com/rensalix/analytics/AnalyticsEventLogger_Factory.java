package com.rensalix.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps whatever Analytics the provider returns at that moment in a new logger.
 */
public final class AnalyticsEventLogger_Factory implements Factory {
    private final Provider<Analytics> loggerProvider;

    @Override
    public final Object get() {
        return new AnalyticsEventLogger(this.loggerProvider.get());
    }

    public AnalyticsEventLogger_Factory(Provider<Analytics> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
