package com.appbrain.ads;

public final class D2Closure2 implements Runnable {
  final InterstitialLoader loader;
  @Override
  public void run() {
    InterstitialLoader.access$100(loader);
  }
  public D2Closure2(InterstitialLoader loader) {
    this.loader = loader;
  }
}
