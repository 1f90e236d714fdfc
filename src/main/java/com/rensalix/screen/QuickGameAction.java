/*
 * Runnable that calls the handler's startQuickMatch; OnlineMenuScreen creates one through the
 * static create method on each getMenuItems call, for its Quick Game entry.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Action handler that starts a quick online game.
 */
final class QuickGameAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.startQuickMatch();
  }

  private QuickGameAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new QuickGameAction(navigator);
  }
}
