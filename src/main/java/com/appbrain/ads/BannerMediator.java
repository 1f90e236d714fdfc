/*
 * Loads a mediated banner by walking a waterfall of network configs, trying one adapter at a time
 * until one fills. create builds the mediator, fetches the config asynchronously and then calls
 * loadNext. Each failure or timeout goes through onAdapterFailed back into loadNext, so the
 * waterfall advances one step per failure. The states in the requests list decide whether a new
 * load may start: a pending request blocks it, while a timed-out one does not but may still win
 * later. When a banner shows, the other requests are cancelled and a refresh is scheduled that
 * only calls the listener's onRefresh.
 */
package com.appbrain.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.appbrain.AdId;
import com.appbrain.core.RemoteSettings;
import com.appbrain.data.MediationData;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.util.MainThread;
import com.appbrain.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which encapsulates the logic of loading possibly multiple banners and refreshing banners.
 */
public class BannerMediator {
  final Waterfall waterfall = new Waterfall();
  final long refreshMs;
  public boolean destroyed;
  final BannerListener listener;
  final AdId adId;
  public final String mediationKey;
  private boolean timeoutScheduled;
  private final Context context;
  // How long to try to load an adapter before trying the next one.
  private final long timeoutMs;
  private final List<BannerRequest> requests = new ArrayList<>();
  public AdapterRegistry.BannerAdapterWrapper loadedBanner;
  static final String TAG = BannerMediator.class.getSimpleName();
  boolean firstPick = true;

  /**
   * The mediator is returned before the config arrives. The callback bails out if destroyed was
   * set in the meantime, and a null or empty response goes to onLoadFailed rather than
   * onBannerLoaded(null).
   */
  public static BannerMediator create(final Context context, AdId adId, BannerListener listener) {
    String mediationKey = MediationTracker.getInstance()
        .newMediationKey(adId, com.appbrain.proto.AdRequests.Request.AdType.BANNER);
    final BannerMediator mediator = new BannerMediator(context, adId, mediationKey, listener);
    ConfigFetcher.getInstance().fetch(mediator.adId,
        com.appbrain.proto.AdRequests.Request.AdType.BANNER, new ResultCallback() {
      @Override
      public void onResult(Object obj) {
        MediationData.MediationResponse response = (MediationData.MediationResponse) obj;
        if (mediator.destroyed) {
          return;
        }
        if (response == null || response.getNetworkCount() == 0) {
          new StringBuilder("No mediation config response: ").append(mediator.adId).append(", ")
              .append(response);
          mediator.listener.onLoadFailed();
          return;
        }
        // The response token is recorded against the mediation key before the waterfall starts
        // loading.
        MediationTracker.getInstance().onConfigReceived(mediator.mediationKey, response.token);
        mediator.waterfall.setResponse(response);
        mediator.loadNext();
      }
    });
    return mediator;
  }

  private BannerMediator(Context context, AdId adId, String mediationKey, BannerListener listener) {
    this.context = context;
    this.adId = adId;
    this.mediationKey = mediationKey;
    this.listener = listener;
    // The per-adapter load timeout and the refresh delay come from remote settings and default to
    // 5 and 60 seconds.
    RemoteSettings.Holder.getInstance();
    timeoutMs = RemoteSettings.getLong("medbaloti", 5000L);
    RemoteSettings.Holder.getInstance();
    refreshMs = RemoteSettings.getLong("medbarefti", 60000L);
  }

  /**
   * Starts at most one new adapter load. It returns early while a banner is shown or a request is
   * still pending, so at most one request is PENDING at a time. A request that merely timed out
   * (LOADED) does not block the next one.
   */
  final void loadNext() {
    if (loadedBanner != null) {
      new StringBuilder("Loaded banner found, not loading new one: ").append(loadedBanner);
      return;
    }
    for (BannerRequest request : requests) {
      if (request.state == LoadState.PENDING) {
        new StringBuilder("Loading banner found, not loading new one: ").append(request.adapter);
        return;
      }
    }
    // Try to load a new adapter from the waterfall.
    final MediationData.NetworkConfig config = waterfall.next();
    if (config == null) {
      // We have run out of adapters. If one timed out but may still load, wait some more
      // before giving up.
      if (!hasLoaded()) {
        notifyNoFill();
        return;
      }
      // This guard posts only one final wait ("medbawati", default 5 s) even if loadNext runs
      // again after the waterfall is empty, for example when the timed-out request fails later.
      if (timeoutScheduled) {
        return;
      }
      timeoutScheduled = true;
      RemoteSettings.Holder.getInstance();
      long timeoutMs2 = RemoteSettings.getLong("medbawati", 5000L);
      MainThread.postDelayed(new Runnable() {
        @Override
        public void run() {
          // If a timed-out request filled during the wait, loadedBanner is set and no-fill is
          // skipped.
          if (!destroyed && loadedBanner == null) {
            notifyNoFill();
          }
        }
      }, timeoutMs2);
      return;
    }
    Log.println(Log.DEBUG, "AppBrain", "Loading mediated banner from " + config.getName());
    final AdapterRegistry.BannerAdapterWrapper adapter =
        AdapterRegistry.createBannerAdapter(config);
    // A config with no matching adapter counts as a failure and moves on to the next config
    // through onAdapterFailed.
    if (adapter == null) {
      onAdapterFailed(config, MediationError.ADAPTER_NOT_FOUND);
      return;
    }
    // firstPick stays true until some adapter reports NO_FILL, and its value is passed to
    // getServerParams for every later config.
    String serverParam = AdapterRegistry.getServerParams(config, firstPick);
    new StringBuilder("Loading banner, first pick: ").append(firstPick)
        .append(", server params: ").append(serverParam);
    // The request is added before load is called, so the pending check above sees it if a callback
    // re-enters loadNext.
    final BannerRequest newRequest = new BannerRequest(adapter);
    requests.add(newRequest);
    AppBrainBannerAdapter.BannerCallback adapterListener =
        new AppBrainBannerAdapter.BannerCallback() {
          @Override
          public void onAdFailedToLoad(MediationError errorCode) {
            MainThread.checkMainThread();
            // LOADED is accepted here too, so a request that timed out can still fail or succeed.
            // SHOWN and FAILED requests ignore late callbacks.
            if (newRequest.state == LoadState.PENDING
                || newRequest.state == LoadState.LOADED) {
              newRequest.adapter.destroy();
              newRequest.state = LoadState.FAILED;
              if (errorCode == MediationError.NO_FILL) {
                // Only NO_FILL clears firstPick; errors and timeouts leave it unchanged.
                firstPick = false;
              }
              onAdapterFailed(config, errorCode);
            }
          }

          @Override
          public void onAdLoaded() {
            MainThread.checkMainThread();
            if (newRequest.state == LoadState.PENDING
                || newRequest.state == LoadState.LOADED) {
              Log.println(Log.DEBUG, "AppBrain", "Successfully loaded mediated banner from "
                  + config.getName());
              newRequest.state = LoadState.SHOWN;
              // Destroys every other pending or timed-out request and empties the list. This
              // request is already SHOWN, so it is not destroyed, and from here on it is held only
              // through loadedBanner.
              cancelPending();
              MediationTracker historyManager = MediationTracker.getInstance();
              // Load, fill and show are reported together because the view goes to the listener as
              // soon as it loads.
              historyManager.onLoaded(mediationKey, config.networkId);
              historyManager.onFilled(mediationKey);
              historyManager.onShown(mediationKey, config.networkId);
              loadedBanner = newRequest.adapter;
              listener.onBannerLoaded(loadedBanner.adapter.getView());
              new StringBuilder("Scheduling refresh in ").append(refreshMs / 1000.0).append(" secs.");
              MainThread.postDelayed(refreshRunnable, refreshMs);
            }
          }

          @Override
          public void onAdClicked() {
            MainThread.checkMainThread();
            if (newRequest.state == LoadState.SHOWN) {
              Log.println(Log.DEBUG, "AppBrain", "Mediated banner from " + config.getName() + " clicked");
              MediationTracker.getInstance().onClick(mediationKey);
              listener.onBannerClicked();
            }
          }
        };
    // A false return from load fails at once, and no timeout is scheduled.
    if (!adapter.load(context, serverParam, adapterListener)) {
      newRequest.adapter.destroy();
      newRequest.state = LoadState.FAILED;
      onAdapterFailed(config, MediationError.ERROR);
      return;
    }
    // After timeoutMs a still-pending request becomes LOADED and the waterfall moves on, but its
    // adapter is kept alive in case it fills late. Example: with the default 5000 ms, an adapter
    // still loading at 5 s is passed over and the next one starts; whichever then calls onAdLoaded
    // first is shown.
    MainThread.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (newRequest.state == LoadState.PENDING) {
          newRequest.state = LoadState.LOADED;
          onAdapterFailed(config, MediationError.TIMEOUT);
        }
      }
    }, timeoutMs);
  }

  /**
   * True when some request timed out but was neither destroyed nor shown, which means a late fill
   * is still possible.
   */
  private boolean hasLoaded() {
    for (BannerRequest request : requests) {
      if (request.state == LoadState.LOADED) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every failure path ends here, so each failure is reported to the tracker and advances the
   * waterfall by one config.
   */
  final void onAdapterFailed(MediationData.NetworkConfig config, MediationError errorCode) {
    Log.println(Log.DEBUG, "AppBrain", "Failed to load mediated banner from " + config.getName()
        + ": " + errorCode);
    MediationTracker.getInstance().onLoadFailed(mediationKey, config.networkId, errorCode);
    loadNext();
  }

  /**
   * A null view tells the listener that no banner is available; onLoadFailed is used only when the
   * config is missing.
   */
  final void notifyNoFill() {
    MediationTracker.getInstance().onNoFill(mediationKey);
    listener.onBannerLoaded(null);
  }

  /**
   * Cancels all pending load requests.
   */
  public void cancelPending() {
    for (BannerRequest request : requests) {
      if (request.state == LoadState.PENDING || request.state == LoadState.LOADED) {
        new StringBuilder("Cancelling loading banner: ").append(request.adapter);
        request.adapter.destroy();
        request.state = LoadState.FAILED;
      }
    }
    // After the list is cleared, hasLoaded and the pending check in loadNext start fresh.
    requests.clear();
  }

  /**
   * Callback for results of different banner loads.
   */
  public interface BannerListener {

    /**
     * A banner view has loaded, or null when no banner could be loaded.
     */
    void onBannerLoaded(View view);

    /**
     * Called when no mediation config was received.
     */
    void onLoadFailed();

    /**
     * In case of an ad click.
     */
    void onBannerClicked();

    /**
     * Called when the refresh timer fires.
     */
    void onRefresh();
  }

  /** State of an adapter. */
  enum LoadState {
    PENDING,  // Ad is loading.
    LOADED,   // Loading timed out, but the ad may still load.
    SHOWN,    // Ad has loaded and was handed to the listener.
    FAILED,   // Ad has been destroyed, either because it failed, or because it got replaced.
  }
  /**
   * Pairs an adapter with its load state. The state is changed by the adapter callbacks, the
   * timeout runnable and cancelPending.
   */
  static final class BannerRequest {
    final AdapterRegistry.BannerAdapterWrapper adapter;
    LoadState state = LoadState.PENDING;
    BannerRequest(AdapterRegistry.BannerAdapterWrapper adapter) {
      this.adapter = adapter;
    }
  }
  /**
   * Only notifies the listener, and only while the mediator is not destroyed; any reload is left
   * to the listener.
   */
  final Runnable refreshRunnable = new Runnable() {
    @Override
    public void run() {
      if (!destroyed) {
        listener.onRefresh();
      }
    }
  };
}
