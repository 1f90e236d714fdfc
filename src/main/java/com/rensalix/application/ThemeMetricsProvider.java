/*
 * Supplies the default theme held statically in Themes as the ThemeMetrics.
 */
package com.rensalix.application;

import com.rensalix.layout2.Themes;
import com.rensalix.layout2.ThemeMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeMetricsProvider implements Factory<ThemeMetrics> {
  private final CheckersModule module;

  @Override
  public final ThemeMetrics get() {
    // Returns the same object on each call while the static field is unchanged; checkNotNull
    // throws if the field is still null when read.
    return Preconditions.checkNotNull(Themes.defaultTheme,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ThemeMetricsProvider(CheckersModule module) {
    this.module = module;
  }
}
