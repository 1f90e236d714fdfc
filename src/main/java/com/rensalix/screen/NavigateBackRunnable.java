/*
 * Runnable that calls the action handler's navigateBack; LeaderboardScreen's back button uses it,
 * and create returns it typed only as Runnable.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class NavigateBackRunnable implements Runnable {
  private final ActionHandler actionHandler;

  private NavigateBackRunnable(ActionHandler actionHandler) {
    this.actionHandler = actionHandler;
  }

  static Runnable create(ActionHandler actionHandler) {
    return new NavigateBackRunnable(actionHandler);
  }

  @Override
  public final void run() {
    this.actionHandler.navigateBack();
  }
}
