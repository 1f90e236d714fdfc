/*
 * Wraps one interstitial adapter and turns its callbacks into a state machine, forwarding each
 * accepted event to an owner MediatorCallback. Every callback is checked against the states it may
 * arrive in, so late or duplicate callbacks are logged and dropped. The usual path runs from
 * LOADING (or LOADING_TIMEOUT) to LOADED; show then moves to OPENING and OPENED, and a close, a
 * failure or destroy ends in DESTROYED. The load and show timeouts come from remote settings.
 */
package com.appbrain.ads;

import android.content.Context;
import android.util.Log;

import com.appbrain.core.RemoteSettings;
import com.appbrain.data.MediationData;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.util.MainThread;

import java.util.EnumSet;
import java.util.Set;

/**
 * Wrapper around interstitial adapters, so that listener callbacks can be forwarded to the
 * appropriate places (like logging) automatically.
 */
public class InterstitialMediator implements AppBrainInterstitialAdapter.InterstitialCallback {
  private static final String TAG = InterstitialMediator.class.getSimpleName();

  /**
   * The state of an individual interstitial, to aid in ignoring unexpected callbacks.
   */
  public enum InterstitialState {
    LOADING,
    LOADING_TIMEOUT,
    LOADED,
    OPENING,
    OPENED,
    DESTROYED
  }

  /**
   * Receives the events of this mediated interstitial.
   */
  interface MediatorCallback {
    void onLoaded();

    void onLoadFailed(MediationError errorCode);

    void onOpened();

    void onOpenFailed(MediationError errorCode);

    void onShowTimeout();

    void onClosed();

    void onClicked();
  }

  final Context context;
  public final AdapterRegistry.InterstitialAdapterWrapper adapter;
  public final MediationData.NetworkConfig config;
  public InterstitialState state;
  final long loadTimeoutMs;
  public final long showTimeoutMs;
  final MediatorCallback owner;

  InterstitialMediator(Context context, AdapterRegistry.InterstitialAdapterWrapper adapter,
      MediationData.NetworkConfig config, MediatorCallback owner) {
    this.context = context;
    this.adapter = adapter;
    this.config = config;
    this.owner = owner;
    // state stays null until the owner sets LOADING. The load and show timeouts default to 5 s and
    // 3 s.
    RemoteSettings.Holder.getInstance();
    loadTimeoutMs = RemoteSettings.getLong("medinloti", 5000L);
    RemoteSettings.Holder.getInstance();
    showTimeoutMs = RemoteSettings.getLong("medinshoti", 3000L);
  }

  /**
   * A second call does nothing. Exceptions the adapter throws during teardown are caught and
   * logged, so state still ends as DESTROYED.
   */
  public void destroy() {
    if (state != InterstitialState.DESTROYED) {
      Log.println(Log.DEBUG, "AppBrain", "Destroying mediated interstitial from " + config.getName());
      state = InterstitialState.DESTROYED;
      AdapterRegistry.InterstitialAdapterWrapper wrapper = adapter;
      try {
        wrapper.adapter.onDestroy();
      } catch (Throwable e) {
        Log.println(Log.INFO, "AppBrain", "Error destroying interstitial: " + wrapper.name + ", " + e);
      }
    }
  }

  /**
   * Only a LOADED mediator can be shown. A false return from the adapter fails the open right
   * away; otherwise a show timeout is posted.
   */
  public void show() {
    if (checkState(EnumSet.of(InterstitialState.LOADED), "showing")) {
      state = InterstitialState.OPENING;
      if (!adapter.show()) {
        failOpen(MediationError.ERROR);
      } else {
        MainThread.postDelayed(new ShowTimeoutRunnable(this), showTimeoutMs);
      }
    }
  }

  /**
   * Must run on the main thread. Returns whether the current state is in fromStates, and logs the
   * event either way.
   */
  private boolean checkState(Set fromStates, String change) {
    MainThread.checkMainThread();
    String message = "Mediated interstitial from " + config.getName() + " " + change;
    if (fromStates.contains(state)) {
      Log.println(Log.DEBUG, "AppBrain", message);
      return true;
    }
    Log.println(Log.DEBUG, "AppBrain", message + ", but ignoring because of unexpected state: "
        + state);
    return false;
  }

  @Override
  public void onAdLoaded() {
    // A mediator that timed out can still load late and become LOADED.
    if (checkState(EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT),
            "loaded")) {
      state = InterstitialState.LOADED;
      owner.onLoaded();
    }
  }

  @Override
  public void onAdFailedToLoad(MediationError errorCode) {
    // A failure reported while OPENING goes to failOpen instead of the load-failure path.
    if (state == InterstitialState.OPENING) {
      failOpen(errorCode);
    } else if (checkState(EnumSet.of(
        InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT),
        "failed to load: " + errorCode)) {
      destroy();
      owner.onLoadFailed(errorCode);
    }
  }

  @Override
  public void onAdOpened() {
    if (checkState(EnumSet.of(InterstitialState.OPENING), "opened")) {
      state = InterstitialState.OPENED;
      owner.onOpened();
    }
  }

  public void failOpen(MediationError errorCode) {
    if (checkState(EnumSet.of(InterstitialState.OPENING), "failed to open: " + errorCode)) {
      destroy();
      owner.onOpenFailed(errorCode);
    }
  }

  @Override
  public void onAdClosed() {
    // Closing from OPENING is accepted, so a close that comes without a prior open still reaches
    // the owner.
    if (checkState(EnumSet.of(InterstitialState.OPENING, InterstitialState.OPENED), "closed")) {
      destroy();
      owner.onClosed();
    }
  }

  @Override
  public void onAdClicked() {
    // A click while OPENING moves the state to OPENED so that the click is accepted, but the owner
    // gets no onOpened call for it.
    if (state == InterstitialState.OPENING) {
      state = InterstitialState.OPENED;
    }
    if (checkState(EnumSet.of(InterstitialState.OPENED), "clicked")) {
      owner.onClicked();
    }
  }
}
