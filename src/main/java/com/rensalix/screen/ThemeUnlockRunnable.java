/*
 * Runnable behind a theme choice: it treats the background's index as a price, and when that price
 * is 0 it applies the theme at once through ThemePurchaseRunnable, with no confirmation.
 */
package com.rensalix.screen;

import com.rensalix.screen.BackgroundList.Background;
import com.rensalix.u.observable.ResolvableValue;

final class ThemeUnlockRunnable implements Runnable {
  private final ThemeChooserScreen themeScreen;
  private final ResolvableValue resolvableValue;
  private final Background background;

  ThemeUnlockRunnable(ThemeChooserScreen themeScreen, ResolvableValue resolvableValue, Background background) {
    this.themeScreen = themeScreen;
    this.resolvableValue = resolvableValue;
    this.background = background;
  }

  @Override
  public final void run() {
    ThemeChooserScreen screen = this.themeScreen;
    ResolvableValue value = this.resolvableValue;
    Background theme = this.background;
    int price = theme.index;
    theme.fileName();
    if (price <= 0) {
      Runnable purchase = new ThemePurchaseRunnable(screen, theme, price, value);
      if (price == 0) {
        purchase.run();
        return;
      }
      // The dialog receives the same purchase runnable to run, with the price written into its
      // text.
      screen.navigator.showConfirmation("Would you like to purchase this theme\nfor " + price + " game coins?", purchase);
    }
  }
}
