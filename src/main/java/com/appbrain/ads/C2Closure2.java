package com.appbrain.ads;

import android.util.Log;

public final class C2Closure2 implements Runnable {
  final InterstitialMediator mediator;
  @Override
  public void run() {
    if (mediator.state == InterstitialMediator.InterstitialState.OPENING) {
      Log.println(3, "AppBrain", "Timeout showing mediated interstitial from "
          + mediator.config.getName());
      mediator.owner.onClosed();
    }
  }
  public C2Closure2(InterstitialMediator mediator) {
    this.mediator = mediator;
  }
}
