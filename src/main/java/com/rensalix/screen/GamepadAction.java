/*
 * Runnable that calls the handler's openMoreApps; ProfileScreen attaches one to the gamepad button
 * in its top action bar.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class GamepadAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.openMoreApps();
  }

  private GamepadAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new GamepadAction(navigator);
  }
}
