/*
 * Loads a mediated interstitial for an activity by walking a waterfall of network configs,
 * creating one InterstitialMediator per attempt and keeping them in a shared InterstitialQueue.
 * After create, fetchConfig must be called; its callback stores the response and starts loadNext,
 * and each failure or timeout reported by a mediator calls loadNext again. The first mediator that
 * loads becomes queue.active and triggers the listener's onAdLoaded, and show then presents it
 * once. destroy tears down every mediator and unregisters the activity listener. It runs when the
 * activity is destroyed, after no fill, and after an ad closes or fails to open.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener;
import com.appbrain.core.ActivityLifecycle;
import com.appbrain.core.RemoteSettings;
import com.appbrain.data.MediationData;
import com.appbrain.util.MainThread;
import com.appbrain.util.ResultCallback;

/**
 * Class which encapsulates the logic of loading possibly multiple interstitials,
 * which is already nontrivial because of the integration of mediation.
 */
public class InterstitialLoader {

  static final String TAG = InterstitialLoader.class.getSimpleName();
  final Activity activity;
  final InterstitialListener listener;
  final AdId adId;
  public final String mediationKey;
  final Waterfall waterfall = new Waterfall();
  public final InterstitialQueue queue = new InterstitialQueue();
  boolean firstPick = true;
  public boolean destroyed;
  boolean retryScheduled;
  private final ActivityLifecycle.LifecycleListener activityListener;

  /**
   * The mediation key is created here, but no config is fetched; loading starts only with
   * fetchConfig.
   */
  public static InterstitialLoader create(Activity activity, AdId adId,
      InterstitialListener listener) {
    String mediationKey = MediationTracker.getInstance()
        .newMediationKey(adId, com.appbrain.proto.AdRequests.Request.AdType.INTERSTITIAL);
    return new InterstitialLoader(activity, adId, mediationKey, listener);
  }

  private InterstitialLoader(Activity activity, AdId adId, String mediationKey,
      InterstitialListener listener) {
    this.activity = activity;
    this.adId = adId;
    this.mediationKey = mediationKey;
    this.listener = listener;
    // The listener reacts only to the activity being destroyed, so the loader cleans up along with
    // its activity.
    this.activityListener = ActivityLifecycle.register(activity,
        new ActivityLifecycle.LifecycleListener() {
      @Override
      public void onResumed() {
      }

      @Override
      public void onPaused() {
      }

      @Override
      public void onDestroyed() {
        InterstitialLoader.this.destroy();
      }
    });
  }

  /**
   * Loops over waterfall configs until one yields an adapter, recording ADAPTER_NOT_FOUND for each
   * one that does not. It then creates a mediator for that adapter and starts its load with a
   * timeout. Nothing new starts once an ad has been shown or while any entry is LOADING or LOADED;
   * a LOADING_TIMEOUT entry does not block.
   */
  final void loadNext() {
    MediationData.NetworkConfig config;
    AdapterRegistry.InterstitialAdapterWrapper adapter;
    while (true) {
      boolean hasActive;
      if (queue.shown) {
        hasActive = true;
      } else {
        hasActive = false;
        for (InterstitialMediator candidate : queue.entries) {
          InterstitialMediator.InterstitialState state = candidate.state;
          if (state == InterstitialMediator.InterstitialState.LOADING
              || state == InterstitialMediator.InterstitialState.LOADED) {
            new StringBuilder("Active interstitial found: ").append(state);
            hasActive = true;
            break;
          }
        }
      }
      if (hasActive) {
        // If we already have an active or queued ad, do not load a new one.
        return;
      }
      config = waterfall.next();
      if (config == null) {
        // The waterfall is empty. Signal no fill, unless a timed-out ad may still load.
        if (queue.hasTimedOutEntry()) {
          // retryScheduled is never reset, so at most one deferred no-fill check is posted per
          // loader.
          if (!retryScheduled) {
            retryScheduled = true;
            RemoteSettings.Holder.getInstance();
            long interstitialRetryMs = RemoteSettings.getLong("medinwati", 10000L);
            MainThread.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (!destroyed && !queue.hasActive()) {
                  onNoFill();
                }
              }
            }, interstitialRetryMs);
          }
        } else {
          onNoFill();
        }
        return;
      }
      new StringBuilder("Loading interstitial from waterfall for: ").append(config);
      adapter = AdapterRegistry.createInterstitialAdapter(config);
      if (adapter != null) {
        break;
      }
      MediationTracker.getInstance()
          .onLoadFailed(mediationKey, config.networkId, MediationError.ADAPTER_NOT_FOUND);
    }
    // A final copy, so the anonymous callback can capture the chosen config.
    final MediationData.NetworkConfig networkConfig = config;
    final InterstitialMediator mediator = new InterstitialMediator(activity, adapter,
        networkConfig, new InterstitialMediator.MediatorCallback() {
      // Tracked per mediator and passed to onDismissed to tell whether this ad was clicked.
      private boolean adClicked;

      @Override
      public void onLoaded() {
        // Read before the queue is updated, so onAdLoaded fires only when no mediator was active
        // yet.
        boolean hadActive = queue.hasActive();
        InterstitialMediator kept = null;
        if (queue.shown) {
          IllegalStateException exception =
                  new IllegalStateException("Interstitial already shown");
        } else {
          // Keeps the first LOADED entry in queue order and destroys every entry after it,
          // including ones still loading; entries before it are left alone. Example: A timed out
          // and B is loading, then A loads late, so A becomes active and B is destroyed.
          for (InterstitialMediator m : queue.entries) {
            if (kept != null) {
              m.destroy();
            } else if (m.state == InterstitialMediator.InterstitialState.LOADED) {
              kept = m;
            }
          }
          queue.active = kept;
        }
        MediationTracker.getInstance().onLoaded(mediationKey, networkConfig.networkId);
        if (!hadActive) {
          // Signal that something can be shown, unless an ad had already loaded.
          listener.onAdLoaded();
        }
      }

      @Override
      public void onLoadFailed(MediationError errorCode) {
        // Only NO_FILL clears firstPick, which changes the server params for every later load.
        if (errorCode == MediationError.NO_FILL) {
          firstPick = false;
        }
        MediationTracker.getInstance()
            .onLoadFailed(mediationKey, networkConfig.networkId, errorCode);
        // Advances the waterfall; loadNext returns at once if another entry is still loading or
        // loaded.
        loadNext();
      }

      @Override
      public void onOpened() {
        MediationTracker.getInstance().onShown(mediationKey, networkConfig.networkId);
        listener.onPresented();
      }

      @Override
      public void onOpenFailed(MediationError errorCode) {
        MediationTracker.getInstance()
            .onShowFailed(mediationKey, networkConfig.networkId, errorCode);
        // A failed open destroys the whole loader, so show returns false from then on.
        destroy();
      }

      @Override
      public void onShowTimeout() {
        MediationTracker.getInstance().onShowTimeout(mediationKey, networkConfig.networkId);
      }

      @Override
      public void onClosed() {
        MediationTracker.getInstance().onClosed(mediationKey);
        destroy();
        // The loader is destroyed before the listener hears of the dismissal and whether this ad
        // was clicked.
        listener.onDismissed(adClicked);
      }

      @Override
      public void onClicked() {
        adClicked = true;
        MediationTracker.getInstance().onClick(mediationKey);
        listener.onClick();
      }
    });
    if (queue.shown) {
      IllegalStateException exception =
              new IllegalStateException("Interstitial already shown");
    } else {
      queue.entries.add(mediator);
    }
    // A new mediator has no state yet. Marking it LOADING before load lets adapter callbacks that
    // arrive during load pass its state checks.
    if (mediator.state == null) {
      mediator.state = InterstitialMediator.InterstitialState.LOADING;
      Log.println(Log.DEBUG, "AppBrain", "Requesting mediated interstitial from "
          + mediator.config.getName());
      String serverParams = AdapterRegistry.getServerParams(mediator.config, firstPick);
      // The mediator itself is the adapter callback. A false return is handled like an adapter
      // error: the mediator is destroyed and the waterfall advances.
      if (!mediator.adapter.load(mediator.context, serverParams, mediator)) {
        mediator.onAdFailedToLoad(MediationError.ERROR);
      } else {
        // After loadTimeoutMs (default 5 s) a still-loading mediator becomes LOADING_TIMEOUT and
        // the waterfall moves on. The mediator stays in the queue and can still load or fail
        // later.
        MainThread.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (mediator.state == InterstitialMediator.InterstitialState.LOADING) {
              mediator.state = InterstitialMediator.InterstitialState.LOADING_TIMEOUT;
              Log.println(Log.DEBUG, "AppBrain", "Timeout loading mediated interstitial from "
                  + mediator.config.getName());
              mediator.owner.onLoadFailed(MediationError.TIMEOUT);
            }
          }
        }, mediator.loadTimeoutMs);
      }
    }
  }

  /**
   * Must be called once after create to start loading. The callback is ignored if the loader was
   * destroyed in the meantime, and a missing or empty response destroys the loader and reports
   * NO_FILL.
   */
  static void fetchConfig(final InterstitialLoader loader) {
    new StringBuilder("Interstitial request for: ").append(loader.adId);
    ConfigFetcher.getInstance().fetch(loader.adId,
        com.appbrain.proto.AdRequests.Request.AdType.INTERSTITIAL, new ResultCallback() {
      @Override
      public void onResult(Object res) {
        MediationData.MediationResponse response = (MediationData.MediationResponse) res;
        if (loader.destroyed) {
          return;
        }
        if (response == null || response.getNetworkCount() == 0) {
          new StringBuilder("No mediation config response: ").append(loader.adId).append(", ")
              .append(response);
          loader.destroy();
          loader.listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL);
          return;
        }
        MediationTracker.getInstance().onConfigReceived(loader.mediationKey, response.token);
        loader.waterfall.setResponse(response);
        loader.loadNext();
      }
    });
  }

  /**
   * Returns false when nothing has loaded or an ad was already shown. Setting queue.shown also
   * stops any further loading by this loader.
   */
  public boolean show() {
    if (queue.active == null || queue.shown) {
      return false;
    }
    queue.shown = true;
    queue.active.show();
    return true;
  }

  public void destroy() {
    // Runs on the main thread, and the destroyed flag makes repeat calls do nothing. Pending
    // callbacks and timers check the same flag.
    MainThread.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (!destroyed) {
          destroyed = true;
          for (InterstitialMediator mediator : queue.entries) {
            mediator.destroy();
          }
          queue.entries.clear();
          queue.active = null;
          ActivityLifecycle.unregister(activityListener);
        }
      }
    });
  }

  /**
   * The loader is destroyed before the listener hears of the failure.
   */
  final void onNoFill() {
    MediationTracker.getInstance().onNoFill(mediationKey);
    destroy();
    listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL);
  }
}
