// Stand-in for the AppBrain SDK's adapter registry: creates the adapter class a network config names
// and wraps it, so that a throwing adapter counts as a failed load.
package com.appbrain.ads;

import android.content.Context;
import android.util.Log;

import com.appbrain.data.MediationData;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;

public final class AdapterRegistry {
  private AdapterRegistry() {
  }

  public static final class InterstitialAdapterWrapper {
    public final String name;
    public final AppBrainInterstitialAdapter adapter;

    InterstitialAdapterWrapper(String name, AppBrainInterstitialAdapter adapter) {
      this.name = name;
      this.adapter = adapter;
    }

    boolean load(Context context, String serverParams,
        AppBrainInterstitialAdapter.InterstitialCallback callback) {
      try {
        adapter.requestInterstitialAd(context, serverParams, callback);
        return true;
      } catch (Throwable e) {
        Log.println(4, "AppBrain", "Error loading interstitial: " + name + ", " + e);
        return false;
      }
    }

    boolean show() {
      try {
        return adapter.showInterstitial();
      } catch (Throwable e) {
        Log.println(4, "AppBrain", "Error showing interstitial: " + name + ", " + e);
        return false;
      }
    }
  }

  public static final class BannerAdapterWrapper {
    public final String name;
    public final AppBrainBannerAdapter adapter;

    BannerAdapterWrapper(String name, AppBrainBannerAdapter adapter) {
      this.name = name;
      this.adapter = adapter;
    }

    boolean load(Context context, String serverParams, AppBrainBannerAdapter.BannerCallback callback) {
      try {
        adapter.requestBannerAd(context, serverParams, callback);
        return true;
      } catch (Throwable e) {
        Log.println(4, "AppBrain", "Error loading banner: " + name + ", " + e);
        return false;
      }
    }

    void destroy() {
      try {
        adapter.onDestroy();
      } catch (Throwable e) {
        Log.println(4, "AppBrain", "Error destroying banner: " + name + ", " + e);
      }
    }

    @Override
    public String toString() {
      return name;
    }
  }

  static InterstitialAdapterWrapper createInterstitialAdapter(MediationData.NetworkConfig config) {
    AppBrainInterstitialAdapter adapter = create(config, AppBrainInterstitialAdapter.class);
    return adapter == null ? null : new InterstitialAdapterWrapper(config.getName(), adapter);
  }

  static BannerAdapterWrapper createBannerAdapter(MediationData.NetworkConfig config) {
    AppBrainBannerAdapter adapter = create(config, AppBrainBannerAdapter.class);
    return adapter == null ? null : new BannerAdapterWrapper(config.getName(), adapter);
  }

  static String getServerParams(MediationData.NetworkConfig config, boolean firstPick) {
    if (firstPick && config.firstPickServerParams != null) {
      return config.firstPickServerParams;
    }
    return config.serverParams;
  }

  private static <T> T create(MediationData.NetworkConfig config, Class<T> type) {
    try {
      Class<?> adapterClass = Class.forName(config.adapterClass);
      if (!type.isAssignableFrom(adapterClass)) {
        return null;
      }
      return type.cast(adapterClass.getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      return null;
    }
  }
}
