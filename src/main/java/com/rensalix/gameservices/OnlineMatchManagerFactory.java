/*
 * Dagger factory that builds a new OnlineMatchManager on each get() call, pulling one value from
 * each of its six providers.
 */
package com.rensalix.gameservices;

import android.app.Activity;

import dagger.internal.Factory;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.player.GameStateListener;
import com.rensalix.task.TaskRunner;
import com.rensalix.u.observable.ResolvableValue;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OnlineMatchManagerFactory implements Factory {

    private final Provider<Activity> activityProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<GameHelper> gameHelperProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<ResolvableValue<GameStateListener>> valueHolderProvider;

    /**
     * Each call asks every provider again, so whether managers share an activity, executor or
     * helper depends on the providers' own scoping. The arguments follow the constructor's
     * parameter order.
     */
    @Override
    public final Object get() {
        return new OnlineMatchManager(
            this.activityProvider.get(),
            this.executorProvider.get(),
            this.loggerFactoryProvider.get(),
            this.gameHelperProvider.get(),
            this.taskRunnerProvider.get(),
            this.valueHolderProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public OnlineMatchManagerFactory(
            Provider<Activity> activityProvider,
            Provider<Executor> executorProvider,
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<GameHelper> gameHelperProvider,
            Provider<TaskRunner> taskRunnerProvider,
            Provider<ResolvableValue<GameStateListener>> valueHolderProvider) {
        this.activityProvider = activityProvider;
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.valueHolderProvider = valueHolderProvider;
    }
}
