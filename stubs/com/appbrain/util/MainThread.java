// Stand-in for the AppBrain SDK's main-thread helper: runs work on the application's main looper.
package com.appbrain.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
  private MainThread() {
  }

  public static void postDelayed(Runnable runnable, long delayMs) {
    new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
  }

  public static void runOnMainThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  }

  public static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not on the main thread");
    }
  }
}
