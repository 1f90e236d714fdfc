/*
 * Supplies NoOpHandler.INSTANCE as the PieceSpec binding.
 */
package com.rensalix.application;

import com.rensalix.board3.PieceSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PieceSpecProvider implements Factory<PieceSpec> {
  private final CheckersModule module;

  @Override
  public final PieceSpec get() {
    // Every request receives the same object; the check fires only if INSTANCE is still null when
    // read.
    return Preconditions.checkNotNull(NoOpHandler.INSTANCE,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PieceSpecProvider(CheckersModule module) {
    this.module = module;
  }
}
