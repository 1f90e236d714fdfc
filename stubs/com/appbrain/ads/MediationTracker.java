// Stand-in for the AppBrain SDK's mediation tracker: names each mediated request and reports its
// events (the SDK sends them to the AppBrain server; here they go to the log).
package com.appbrain.ads;

import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.proto.AdRequests;

final class MediationTracker {
  private static final MediationTracker INSTANCE = new MediationTracker();
  private int requests;

  static MediationTracker getInstance() {
    return INSTANCE;
  }

  synchronized String newMediationKey(AdId adId, AdRequests.Request.AdType adType) {
    requests++;
    return adType + "-" + adId + "-" + requests;
  }

  void onConfigReceived(String key, String token) {
    report(key, "config " + token);
  }

  void onLoaded(String key, int networkId) {
    report(key, "loaded from " + networkId);
  }

  void onLoadFailed(String key, int networkId, MediationError error) {
    report(key, "load failed from " + networkId + ": " + error);
  }

  void onNoFill(String key) {
    report(key, "no fill");
  }

  void onFilled(String key) {
    report(key, "filled");
  }

  void onShown(String key, int networkId) {
    report(key, "shown from " + networkId);
  }

  void onShowFailed(String key, int networkId, MediationError error) {
    report(key, "show failed from " + networkId + ": " + error);
  }

  void onShowTimeout(String key, int networkId) {
    report(key, "show timeout from " + networkId);
  }

  void onClick(String key) {
    report(key, "click");
  }

  void onClosed(String key) {
    report(key, "closed");
  }

  private static void report(String key, String event) {
    Log.println(3, "AppBrain", "Mediation " + key + ": " + event);
  }
}
