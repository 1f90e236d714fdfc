/*
 * Runnable that calls the handler's navigateBack; it is created through the static factory, and
 * SaveLoadScreen binds it to the back button in its top row.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Back action for the Save/Load screen.
 */
final class SaveLoadBackAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.navigateBack();
  }

  private SaveLoadBackAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new SaveLoadBackAction(navigator);
  }
}
