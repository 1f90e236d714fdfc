package com.rensalix.application;

import com.rensalix.theme.DefaultThemeMetrics;
import com.rensalix.layout2.ThemeMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformRegistryProvider implements Factory<ThemeMetrics> {
  private final CheckersModule module;

  @Override
  public final ThemeMetrics get() {
    return Preconditions.checkNotNull(DefaultThemeMetrics.INSTANCE,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PlatformRegistryProvider(CheckersModule module) {
    this.module = module;
  }
}
