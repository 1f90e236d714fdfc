/*
 * Supplies a ThemeFlag for the menu screen view, constructing a new default instance per request.
 */
package com.rensalix.application;

import com.rensalix.screen.MenuScreenView.ThemeFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeFlagProvider implements Factory<ThemeFlag> {
  private final CheckersModule module;

  @Override
  public final ThemeFlag get() {
    // A newly constructed object is never null, so this check never throws.
    return Preconditions.checkNotNull(new ThemeFlag(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ThemeFlagProvider(CheckersModule module) {
    this.module = module;
  }
}
