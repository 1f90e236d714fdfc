/*
 * Runnable that calls the handler's playOnline; OnlineMenuScreen gets one from the static create
 * method and binds it to its New Game menu item.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Action handler that creates a new game.
 */
final class NewGameAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.playOnline();
  }

  private NewGameAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new NewGameAction(navigator);
  }
}
