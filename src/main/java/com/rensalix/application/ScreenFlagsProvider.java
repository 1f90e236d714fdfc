/*
 * Supplies ScreenFlags, constructing a new default instance for each request.
 */
package com.rensalix.application;

import com.rensalix.screen.ScreenFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenFlagsProvider implements Factory<ScreenFlags> {
  private final CheckersModule module;

  @Override
  public final ScreenFlags get() {
    // A new object cannot be null, so this check always passes.
    return Preconditions.checkNotNull(new ScreenFlags(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenFlagsProvider(CheckersModule module) {
    this.module = module;
  }
}
