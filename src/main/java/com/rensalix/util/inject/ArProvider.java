package com.rensalix.util.inject;

import com.rensalix.scheduling.ExecutorScheduler;
import com.rensalix.scheduling.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArProvider implements Factory {

    private final AppModule module;

    private final Provider<ExecutorScheduler> arProvider;

    @Override
    public final Object get() {
        return (Scheduler) Preconditions.checkNotNull(
                arProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public ArProvider(AppModule module,
                      Provider<ExecutorScheduler> arProvider) {
        this.module = module;

        this.arProvider = arProvider;

    }
}
