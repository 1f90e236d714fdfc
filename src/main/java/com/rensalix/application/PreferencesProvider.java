package com.rensalix.application;

import com.rensalix.board3.PieceSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<PieceSpec> {
  private final CheckersModule module;

  @Override
  public final PieceSpec get() {
    return Preconditions.checkNotNull(NoOpHandler.INSTANCE,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PreferencesProvider(CheckersModule module) {
    this.module = module;
  }
}
