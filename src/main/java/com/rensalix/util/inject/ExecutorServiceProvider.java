/*
 * Dagger factory supplying a thread pool: every get call creates a new cached thread pool, which
 * starts threads on demand and reuses idle ones. The null check cannot fail, since the pool is
 * freshly created.
 */
package com.rensalix.util.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorServiceProvider implements Factory {

    private final AppModule module;

    @Override
    public final Object get() {
        return (ExecutorService) Preconditions.checkNotNull(
                Executors.newCachedThreadPool(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public ExecutorServiceProvider(AppModule module) {
        this.module = module;

    }
}
