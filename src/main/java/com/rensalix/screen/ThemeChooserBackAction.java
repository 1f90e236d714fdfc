/*
 * Runnable that calls the handler's navigateBack; ThemeChooserScreen builds one with the static
 * create method and attaches it to the back button of its top row.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Back action for the ThemeChooserScreen.
 */
final class ThemeChooserBackAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.navigateBack();
  }

  private ThemeChooserBackAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new ThemeChooserBackAction(navigator);
  }
}
