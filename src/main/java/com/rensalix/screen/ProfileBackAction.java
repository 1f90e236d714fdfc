/*
 * Runnable that calls the handler's navigateBack; it is created through the static factory, and
 * ProfileScreen attaches it to the back button of its action bar.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

/**
 * Back action for the Profile screen.
 */
final class ProfileBackAction implements Runnable {
  private final ActionHandler navigator;

  @Override
  public final void run() {
    navigator.navigateBack();
  }

  private ProfileBackAction(ActionHandler navigator) {
    this.navigator = navigator;
  }

  static Runnable create(ActionHandler navigator) {
    return new ProfileBackAction(navigator);
  }
}
