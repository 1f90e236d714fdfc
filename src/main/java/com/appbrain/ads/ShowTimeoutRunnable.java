/*
 * Posted when an interstitial show starts. If the mediator is still OPENING when it runs, it logs
 * and reports a show timeout to the owner without changing the state.
 */
package com.appbrain.ads;

import android.util.Log;

public final class ShowTimeoutRunnable implements Runnable {
  final InterstitialMediator mediator;
  @Override
  public void run() {
    if (mediator.state == InterstitialMediator.InterstitialState.OPENING) {
      Log.println(Log.DEBUG, "AppBrain", "Timeout showing mediated interstitial from "
          + mediator.config.getName());
      mediator.owner.onShowTimeout();
    }
  }
  public ShowTimeoutRunnable(InterstitialMediator mediator) {
    this.mediator = mediator;
  }
}
