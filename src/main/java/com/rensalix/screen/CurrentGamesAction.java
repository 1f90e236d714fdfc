/*
 * Runnable that forwards to the handler's openMatchInvitations; OnlineMenuScreen gets one from the
 * static create method and binds it to its Current Games menu item.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Action handler that navigates to the current games list.
 */
final class CurrentGamesAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.openMatchInvitations();
  }

  private CurrentGamesAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new CurrentGamesAction(navigator);
  }
}
