// Stand-in for the AppBrain SDK's mediation config request: answers, on the main thread, with the
// waterfall the server holds for an ad type, and with none for an ad id listed in "medadids".
package com.appbrain.ads;

import com.appbrain.AdId;
import com.appbrain.data.MediationData;
import com.appbrain.proto.AdRequests;
import com.appbrain.util.MainThread;
import com.appbrain.util.ResultCallback;

import java.util.EnumMap;
import java.util.Map;

public final class ConfigFetcher {
  private static final ConfigFetcher INSTANCE = new ConfigFetcher();
  private final Map<AdRequests.Request.AdType, MediationData.MediationResponse> server =
      new EnumMap<>(AdRequests.Request.AdType.class);

  public static ConfigFetcher getInstance() {
    return INSTANCE;
  }

  /** Sets the waterfall the server hands out for {@code adType}. */
  public synchronized void setResponse(AdRequests.Request.AdType adType,
      MediationData.MediationResponse response) {
    server.put(adType, response);
  }

  synchronized void fetch(AdId adId, AdRequests.Request.AdType adType,
      final ResultCallback callback) {
    final MediationData.MediationResponse response =
        AdIdBlocklist.getInstance().contains(adId) ? null : server.get(adType);
    MainThread.postDelayed(new Runnable() {
      @Override
      public void run() {
        callback.onResult(response);
      }
    }, 0);
  }
}
