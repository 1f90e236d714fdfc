/*
 * Runnable that asks the board screen's game host to open the theme chooser.
 */
package com.rensalix.screen;

final class ThemeChooserButtonRunnable implements Runnable {
  private final BoardMainScreen screen;

  ThemeChooserButtonRunnable(BoardMainScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    this.screen.gameHost.openThemeChooser();
  }
}
