/*
 * Runnable that forwards to the action handler's exit; create hides the constructor so callers get
 * a plain Runnable.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ExitRunnable implements Runnable {
  private final ActionHandler actionHandler;

  private ExitRunnable(ActionHandler actionHandler) {
    this.actionHandler = actionHandler;
  }

  static Runnable create(ActionHandler actionHandler) {
    return new ExitRunnable(actionHandler);
  }

  @Override
  public final void run() {
    this.actionHandler.exit();
  }
}
