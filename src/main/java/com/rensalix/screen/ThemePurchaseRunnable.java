/*
 * Applies a chosen background: it stores the background's file name under the theme key in the
 * provider's preferences, then runs ThemeSaveListener, which looks up and applies the theme named
 * by the provider.
 */
package com.rensalix.screen;

import com.rensalix.screen.BackgroundList.Background;
import com.rensalix.u.observable.ResolvableValue;

final class ThemePurchaseRunnable implements Runnable {
  private final ThemeChooserScreen themeScreen;
  private final Background background;
  private final int price;
  private final ResolvableValue resolvableValue;

  ThemePurchaseRunnable(ThemeChooserScreen themeScreen, Background background, int price, ResolvableValue resolvableValue) {
    this.themeScreen = themeScreen;
    this.background = background;
    this.price = price;
    this.resolvableValue = resolvableValue;
  }

  @Override
  public final void run() {
    ThemeProvider provider = this.themeScreen.themeSource;
    // The provider's preferences must already be set, for example by ThemeInitializer, or this
    // line fails.
    provider.preferences.putString("theme", this.background.fileName());
    new ThemeSaveListener(provider).accept(null);
  }
}
