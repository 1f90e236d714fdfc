// Stand-in for the AppBrain SDK's com.appbrain.mediation.AppBrainInterstitialAdapter: what an ad
// network's interstitial adapter implements, and the callbacks it reports to.
package com.appbrain.mediation;

import android.content.Context;

import com.appbrain.ads.MediationError;

public interface AppBrainInterstitialAdapter {
  void requestInterstitialAd(Context context, String serverParams, InterstitialCallback callback);

  boolean showInterstitial();

  void onDestroy();

  interface InterstitialCallback {
    void onAdLoaded();

    void onAdFailedToLoad(MediationError error);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
  }
}
