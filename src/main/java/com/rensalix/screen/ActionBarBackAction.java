package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Back action for the shared action bar.
 */
final class ActionBarBackAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.goBack();
  }

  private ActionBarBackAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new ActionBarBackAction(navigator);
  }
}
