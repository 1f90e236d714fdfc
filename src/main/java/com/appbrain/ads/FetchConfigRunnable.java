/*
 * Runnable that, when run, passes its stored InterstitialLoader to the static
 * InterstitialLoader.fetchConfig.
 */
package com.appbrain.ads;

public final class FetchConfigRunnable implements Runnable {
  final InterstitialLoader loader;
  @Override
  public void run() {
    InterstitialLoader.fetchConfig(loader);
  }
  public FetchConfigRunnable(InterstitialLoader loader) {
    this.loader = loader;
  }
}
