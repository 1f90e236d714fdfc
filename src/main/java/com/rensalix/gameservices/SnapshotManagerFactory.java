/*
 * A Dagger factory that builds a new SnapshotManager on each get call. It takes the executor,
 * logger factory, activity and game helper from their providers at that moment, not at
 * construction.
 */
package com.rensalix.gameservices;

import android.app.Activity;

import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.LoggerFactory;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SnapshotManagerFactory implements Factory<SnapshotManager> {
    private final Provider<Executor> executorProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<GameHelper> gameHelperProvider;

    @Override
    public final SnapshotManager get() {
        // The providers are asked on every call, in argument order, and nothing is cached here;
        // whether instances are shared depends only on each provider.
        return new SnapshotManager(
                this.executorProvider.get(),
                this.loggerFactoryProvider.get(),
                this.activityProvider.get(),
                this.gameHelperProvider.get());
    }

    public SnapshotManagerFactory(
            Provider<Executor> executorProvider,
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<Activity> activityProvider,
            Provider<GameHelper> gameHelperProvider) {
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.gameHelperProvider = gameHelperProvider;
    }
}
