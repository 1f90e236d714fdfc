/*
 * Supplies the UseThemeChooserButton setting, placing the theme chooser button at the MAIN
 * location.
 */
package com.rensalix.application;

import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.UseThemeChooserButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeChooserProvider implements Factory<UseThemeChooserButton> {
  private final CheckersModule module;

  /**
   * Still called on every get, so a failure inside the platform provider propagates out of this
   * provider.
   */
  private final Provider<AppPlatform> platformProvider;

  @Override
  public final UseThemeChooserButton get() {
    // The platform is resolved but does not affect the button's location.
    AppPlatform appPlatform = platformProvider.get();
    // Each call creates a new setting with the same fixed location, so the null check cannot fail.
    return Preconditions.checkNotNull(new UseThemeChooserButton(UseThemeChooserButton.Location.MAIN),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ThemeChooserProvider(CheckersModule module, Provider<AppPlatform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }
}
