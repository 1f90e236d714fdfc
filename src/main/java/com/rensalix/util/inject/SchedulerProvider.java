/*
 * Dagger factory binding the Scheduler type to an ExecutorScheduler: each get call takes an
 * instance from the injected provider and returns it typed as Scheduler, throwing
 * NullPointerException with the given message when the provider yields null.
 */
package com.rensalix.util.inject;

import com.rensalix.scheduling.ExecutorScheduler;
import com.rensalix.scheduling.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerProvider implements Factory {

    private final AppModule module;

    /**
     * Source of the concrete scheduler.
     */
    private final Provider<ExecutorScheduler> executorSchedulerProvider;

    @Override
    public final Object get() {
        return (Scheduler) Preconditions.checkNotNull(
                executorSchedulerProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public SchedulerProvider(AppModule module,
                             Provider<ExecutorScheduler> executorSchedulerProvider) {
        this.module = module;

        this.executorSchedulerProvider = executorSchedulerProvider;

    }
}
