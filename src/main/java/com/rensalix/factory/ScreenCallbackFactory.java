/*
 * Provides the shared NoOpScreenCallback instance for the screen callback binding, so every get()
 * returns the same ScreenMarker object.
 */
package com.rensalix.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenCallbackFactory implements Factory {
  private final StageModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        NoOpScreenCallback.instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenCallbackFactory(StageModule module) {
    this.module = module;
  }
}
