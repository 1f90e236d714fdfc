/*
 * Provides screen options under the StageModule by constructing a new ScreenOptions with its
 * no-argument constructor on every get() call.
 */
package com.rensalix.factory;

import com.rensalix.stage.ScreenOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenOptionsFactory implements Factory {
  private final StageModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        new ScreenOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenOptionsFactory(StageModule module) {
    this.module = module;
  }
}
