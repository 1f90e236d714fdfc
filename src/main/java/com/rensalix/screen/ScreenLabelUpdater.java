/*
 * Listener that casts each value to a coin balance event, turns the balance into text with
 * ThemeChooserScreen.themeKey and shows it in that screen's current theme label.
 */
package com.rensalix.screen;

import com.rensalix.event.CoinBalanceChangedEvent;
import com.rensalix.util.function.ValueConsumer;

final class ScreenLabelUpdater implements ValueConsumer {
  private final ThemeChooserScreen themeScreen;

  ScreenLabelUpdater(ThemeChooserScreen themeScreen) {
    this.themeScreen = themeScreen;
  }

  @Override
  public final void accept(Object obj) {
    ThemeChooserScreen screen = this.themeScreen;
    String text = ThemeChooserScreen.themeKey(((CoinBalanceChangedEvent) obj).balance);
    screen.currentThemeLabel.setText(text);
  }
}
