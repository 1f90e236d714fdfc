/*
 * Dagger factory that creates a new scheduled executor with one core thread on every get call,
 * returning it after a non-null check.
 */
package com.rensalix.util.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements Factory {

    private final AppModule module;

    @Override
    public final Object get() {
        return (ScheduledExecutorService) Preconditions.checkNotNull(
                Executors.newScheduledThreadPool(1),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public ScheduledExecutorProvider(AppModule module) {
        this.module = module;

    }
}
