// Stand-in for the AppBrain SDK's com.appbrain.mediation.AppBrainBannerAdapter: what an ad network's
// banner adapter implements, and the callbacks it reports to.
package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import com.appbrain.ads.MediationError;

public interface AppBrainBannerAdapter {
  void requestBannerAd(Context context, String serverParams, BannerCallback callback);

  View getView();

  void onDestroy();

  interface BannerCallback {
    void onAdLoaded();

    void onAdFailedToLoad(MediationError error);

    void onAdClicked();
  }
}
