package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class ResetRunnable2 implements Runnable {
  private final ActionHandler actionHandler;

  private ResetRunnable2(ActionHandler actionHandler) {
    this.actionHandler = actionHandler;
  }

  static Runnable create(ActionHandler actionHandler) {
    return new ResetRunnable2(actionHandler);
  }

  @Override
  public final void run() {
    this.actionHandler.navigateBack();
  }
}
