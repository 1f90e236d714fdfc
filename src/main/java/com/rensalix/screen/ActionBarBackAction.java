/*
 * Wraps an ActionHandler as a Runnable whose run calls navigateBack; ScreenLayouts.createActionBar
 * attaches one to the back button of the shared action bar.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Back action for the shared action bar.
 */
final class ActionBarBackAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.navigateBack();
  }

  private ActionBarBackAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new ActionBarBackAction(navigator);
  }
}
