/*
 * Builds an ExecutorScheduler from the Executor and ScheduledExecutorService bindings; each get
 * creates a new scheduler around whatever the two providers return at that moment, and this class
 * keeps no instance.
 */
package com.rensalix.scheduling;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ExecutorSchedulerFactory implements Factory<ExecutorScheduler> {
    private final Provider<Executor> executorProvider;
    private final Provider<ScheduledExecutorService> schedulerProvider;

    @Override
    public final ExecutorScheduler get() {
        return new ExecutorScheduler(this.executorProvider.get(), this.schedulerProvider.get());
    }

    public ExecutorSchedulerFactory(Provider<Executor> executorProvider, Provider<ScheduledExecutorService> schedulerProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
