package com.rensalix.application;

import com.rensalix.screen.flags.ThemeFlagBearer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenProvider implements Factory<ThemeFlagBearer> {
  private final CheckersModule module;

  @Override
  public final ThemeFlagBearer get() {
    return Preconditions.checkNotNull(new ThemeFlagBearer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenProvider(CheckersModule module) {
    this.module = module;
  }
}
