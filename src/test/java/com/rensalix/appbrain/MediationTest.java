/*
 * Robolectric tests of AppBrain mediation, where a waterfall of ad networks is tried in order
 * until one fills. setUp gives both interstitials and banners the same two-network list: the first
 * adapter always reports no fill and the second always loads. The adapters and the test listeners
 * append strings to one shared list. Each test asserts that list in order, so it records both the
 * calls made and their sequence. FilledAdapter also parks its callbacks in static fields, which
 * lets a test fire ad opens, clicks and closes by hand.
 */
package com.rensalix.appbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener;
import com.appbrain.ads.BannerMediator;
import com.appbrain.ads.ConfigFetcher;
import com.appbrain.ads.FetchConfigRunnable;
import com.appbrain.ads.InterstitialLoader;
import com.appbrain.ads.MediationError;
import com.appbrain.core.RemoteSettings;
import com.appbrain.data.MediationData;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.proto.AdRequests.Request.AdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
  /**
   * Shared by the nested adapters and the anonymous listeners; setUp clears it so each test sees
   * only its own entries.
   */
  static final List<String> events = new ArrayList<>();
  /**
   * Set by FilledAdapter during its request, then used by the test to fire the ad's opened,
   * clicked and closed callbacks.
   */
  static AppBrainInterstitialAdapter.InterstitialCallback interstitialShown;
  /**
   * Banner counterpart of interstitialShown, set when FilledAdapter is asked for a banner.
   */
  static AppBrainBannerAdapter.BannerCallback bannerShown;

  /**
   * First in every waterfall served here; its adapter fails at once with NO_FILL, so mediation
   * must destroy it and move on.
   */
  private static final MediationData.NetworkConfig NO_FILL = new MediationData.NetworkConfig(
      1, "first", NoFillAdapter.class.getName(), "a", "a-first");
  private static final MediationData.NetworkConfig FILLED = new MediationData.NetworkConfig(
      2, "second", FilledAdapter.class.getName(), "b", "b-first");

  private Activity activity;

  @Before
  public void setUp() {
    events.clear();
    // Ad ids listed under medadids are the ones the tests expect to be blocked: id 9 gets no
    // network request, while id 3 goes through the waterfall.
    RemoteSettings.Holder.getInstance().update(Collections.singletonMap("medadids", "7 9"));
    // Both ad types get the same order, NO_FILL then FILLED; a test can override this by calling
    // serve again.
    serve(AdType.INTERSTITIAL, NO_FILL, FILLED);
    serve(AdType.BANNER, NO_FILL, FILLED);
    activity = Robolectric.buildActivity(Activity.class).create().get();
  }

  @Test
  public void interstitialFallsThroughToSecondNetworkAndReportsItsCallbacks() {
    InterstitialLoader loader = requestInterstitial("3");
    // Expected load trace: the first network is asked and fails, it is destroyed, then the second
    // is asked and loads.
    assertEquals(Arrays.asList("request a-first", "destroy first", "request b", "loaded"), events);

    // show succeeds because FilledAdapter.showInterstitial returns true.
    assertTrue(loader.show());
    interstitialShown.onAdOpened();
    interstitialShown.onAdClicked();
    interstitialShown.onAdClosed();
    // subList(4, ...) skips the four load entries already checked. The second adapter is destroyed
    // before dismissal is reported, and dismissal carries true because a click was fired.
    assertEquals(Arrays.asList("show", "presented", "click", "destroy second", "dismissed true"),
        events.subList(4, events.size()));
    // After closing, the loader counts as destroyed and refuses to show again.
    assertTrue(loader.destroyed);
    assertFalse(loader.show());
  }

  @Test
  public void blockedAdIdAsksNoNetworkAndReportsNoFill() {
    // Id 9 is in the medadids setting, so the expected result is a NO_FILL failure with no network
    // request and no destroy entry.
    InterstitialLoader loader = requestInterstitial("9");
    assertTrue(loader.destroyed);
    assertEquals(Collections.singletonList("failed NO_FILL"), events);
  }

  @Test
  public void exhaustedWaterfallReportsNoFill() {
    // Replaces the interstitial list from setUp with the failing network alone, so the waterfall
    // runs out after one step.
    serve(AdType.INTERSTITIAL, NO_FILL);
    requestInterstitial("3");
    assertEquals(Arrays.asList("request a-first", "destroy first", "failed NO_FILL"), events);
  }

  @Test
  public void bannerFallsThroughToSecondNetworkAndReportsItsClick() {
    BannerMediator.create(activity, AdId.fromString("3"), new BannerMediator.BannerListener() {
      @Override
      public void onBannerLoaded(View view) {
        assertNotNull(view);
        events.add("banner");
      }

      @Override
      public void onLoadFailed() {
        events.add("no config");
      }

      @Override
      public void onBannerClicked() {
        events.add("banner clicked");
      }

      @Override
      public void onRefresh() {
        events.add("refresh");
      }
    });
    // Runs the work posted to the main looper, which produces the banner events, before the test
    // fires a click through bannerShown.
    shadowOf(Looper.getMainLooper()).idle();
    bannerShown.onAdClicked();
    // "banner" is recorded only when the loaded view is non-null, and that view comes from
    // FilledAdapter.getView.
    assertEquals(Arrays.asList("request a-first", "destroy first", "request b", "banner",
        "banner clicked"), events);
  }

  /**
   * Creates the loader and runs the config fetch synchronously on the test thread. It then idles
   * the main looper so posted results reach the listener before the loader is returned.
   */
  private InterstitialLoader requestInterstitial(String adId) {
    InterstitialLoader loader = InterstitialLoader.create(activity, AdId.fromString(adId),
        new InterstitialListener() {
          @Override
          public void onPresented() {
            events.add("presented");
          }

          @Override
          public void onClick() {
            events.add("click");
          }

          @Override
          public void onDismissed(boolean isAdClicked) {
            events.add("dismissed " + isAdClicked);
          }

          @Override
          public void onAdLoaded() {
            events.add("loaded");
          }

          @Override
          public void onAdFailedToLoad(InterstitialError error) {
            events.add("failed " + error);
          }
        });
    new FetchConfigRunnable(loader).run();
    shadowOf(Looper.getMainLooper()).idle();
    return loader;
  }

  /**
   * Sets the canned mediation response for one ad type: a fixed token and the networks in the
   * order given, which is the order they are tried.
   */
  private static void serve(AdType adType, MediationData.NetworkConfig... networks) {
    ConfigFetcher.getInstance().setResponse(adType,
        new MediationData.MediationResponse("token", Arrays.asList(networks)));
  }

  /** A network that has no ad. */
  public static final class NoFillAdapter implements AppBrainInterstitialAdapter,
      AppBrainBannerAdapter {
    @Override
    public void requestInterstitialAd(Context context, String serverParams,
        InterstitialCallback callback) {
      events.add("request " + serverParams);
      // Reports the failure inside the request call itself, before requestInterstitialAd returns.
      callback.onAdFailedToLoad(MediationError.NO_FILL);
    }

    @Override
    public void requestBannerAd(Context context, String serverParams, BannerCallback callback) {
      events.add("request " + serverParams);
      callback.onAdFailedToLoad(MediationError.NO_FILL);
    }

    @Override
    public boolean showInterstitial() {
      // Never has an ad to show.
      return false;
    }

    @Override
    public View getView() {
      return null;
    }

    @Override
    public void onDestroy() {
      events.add("destroy first");
    }
  }

  /** A network that has an ad. */
  public static final class FilledAdapter implements AppBrainInterstitialAdapter,
      AppBrainBannerAdapter {
    /**
     * Created only when a banner is requested, so getView returns null until then.
     */
    private View view;

    @Override
    public void requestInterstitialAd(Context context, String serverParams,
        InterstitialCallback callback) {
      events.add("request " + serverParams);
      // Stored before onAdLoaded so the callback is already available once loading is reported.
      interstitialShown = callback;
      callback.onAdLoaded();
    }

    @Override
    public void requestBannerAd(Context context, String serverParams, BannerCallback callback) {
      events.add("request " + serverParams);
      view = new View(context);
      bannerShown = callback;
      callback.onAdLoaded();
    }

    @Override
    public boolean showInterstitial() {
      events.add("show");
      return true;
    }

    @Override
    public View getView() {
      return view;
    }

    @Override
    public void onDestroy() {
      events.add("destroy second");
    }
  }
}
