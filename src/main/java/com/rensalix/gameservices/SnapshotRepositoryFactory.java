/*
 * Dagger factory that builds a new CloudScoreListener on each get() call from a logger factory and
 * a resolvable Refreshable holder.
 */
package com.rensalix.gameservices;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.session.Refreshable;
import com.rensalix.u.observable.ResolvableValue;

public final class SnapshotRepositoryFactory implements Factory {

    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<ResolvableValue<Refreshable>> resolvableProvider;

    /**
     * Each call pulls fresh values from both providers, passed in the constructor's parameter
     * order.
     */
    @Override
    public final Object get() {
        return new CloudScoreListener(
            this.loggerFactoryProvider.get(),
            this.resolvableProvider.get());
    }

    public SnapshotRepositoryFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<ResolvableValue<Refreshable>> resolvableProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.resolvableProvider = resolvableProvider;
    }
}
