/*
 * Lazily opens the theme preferences for the theme provider's platform game and assigns them only
 * if none are set, so repeated runs keep the first preferences object.
 */
package com.rensalix.screen;

import com.rensalix.preferences.PreferencesFactory;

final class ThemeInitializer implements Runnable {
  private final ThemeProvider themeProvider;

  ThemeInitializer(ThemeProvider themeProvider) {
    this.themeProvider = themeProvider;
  }

  @Override
  public final void run() {
    ThemeProvider provider = this.themeProvider;
    if (provider.preferences == null) {
      provider.preferences = PreferencesFactory.getPreferences(provider.platformGame, "theme");
    }
  }
}
