/*
 * Supplies the shared MainThreadExecutor, which posts each task to the libGDX render thread
 * through Gdx.app.postRunnable.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory<Executor> {
  private final ApplicationModule module;

  @Override
  public final Executor get() {
    // The same singleton is returned on every call, never a new executor.
    return Preconditions.checkNotNull(MainThreadExecutor.INSTANCE,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ExecutorProvider(ApplicationModule module) {
    this.module = module;
  }
}
