package com.appbrain.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that holds a queue of interstitial mediators that are loading (and have loaded) for
 * the same instance of InterstitialLoader.
 */
public class InterstitialQueue {
  private static final String TAG = InterstitialQueue.class.getSimpleName();

  public final List<InterstitialMediator> entries = new ArrayList<>();
  public InterstitialMediator active;

  InterstitialQueue() {
  }

  /**
   * Set once by show and never reset. After that no new entries are added and no new loads start.
   */
  public boolean shown;
  final boolean hasActive() {
    return active != null;
  }

  /**
   * True while some entry timed out but may still load.
   */
  final boolean hasTimedOutEntry() {
    for (InterstitialMediator entry : entries) {
      if (entry.state == InterstitialMediator.InterstitialState.LOADING_TIMEOUT) {
        return true;
      }
    }
    return false;
  }
}
