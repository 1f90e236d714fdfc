// Stand-in for the AppBrain SDK's com.appbrain.InterstitialListener: the app's interstitial callbacks.
package com.appbrain;

public interface InterstitialListener {
  void onPresented();

  void onClick();

  void onDismissed(boolean isAdClicked);

  void onAdLoaded();

  void onAdFailedToLoad(InterstitialError error);

  enum InterstitialError {
    NO_FILL,
    ERROR
  }
}
