/*
 * Accessor interface onto the application's dependency graph, adding to AppComponent the services
 * that screens and the game loop pull out directly, such as persistence, audio, ads, analytics,
 * game services and navigation.
 */
package com.rensalix.application;

import appservices.PlayServicesNotifier;
import appservices.tracking.UsageTracker;

import com.rensalix.ads.AdMobBanner;
import com.rensalix.ads.AdsConfig;
import com.rensalix.analytics.Analytics;
import com.rensalix.audio.AudioService;
import com.rensalix.device.prefs.PreferencesStorage;
import com.rensalix.gameservices.GooglePlayGameServices;
import com.rensalix.links.LinkOpener;
import com.rensalix.platform.AppPlatform;
import com.rensalix.remoteconfig.RemoteConfig;
import com.rensalix.stage.StageSequencer;

public abstract interface ApplicationComponent extends AppComponent {
  public abstract PreferencesStorage getStorage();

  public abstract UsageTracker getUsageTracker();

  public abstract PlayServicesNotifier getPlayServicesNotifier();

  public abstract AudioService getAudio();

  /**
   * The return type is the concrete GooglePlayGameServices, not the GameServices interface that
   * ActivityBindings picks per platform, so this getter yields the Play type on every platform.
   */
  public abstract GooglePlayGameServices getGameServices();

  public abstract AdMobBanner getAds();

  public abstract AdsConfig getAdsConfig();

  public abstract AppPlatform getPlatform();

  /**
   * The concrete exit handler, which ActivityBindings.exitHandler also exposes under the
   * ExitHandler interface.
   */
  public abstract AppExitHandler getAppExitHandler();

  public abstract StageSequencer getStageManager();

  public abstract Analytics getAnalytics();

  public abstract LinkOpener getLinkOpener();

  public abstract RemoteConfig getRemoteConfig();
}
