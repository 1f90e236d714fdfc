/*
 * Static binding methods that hand concrete implementations to the dependency graph under the
 * interface types that other code asks for. Most of them return their argument unchanged, which
 * compiles only because each argument's class implements the returned type. A few build configured
 * objects instead: insets, the splash setup, analytics trackers, the game helper and the
 * leaderboard holders. The rating launcher and the game services are chosen from the AppPlatform
 * value.
 */
package com.rensalix.application;

import android.app.Activity;

import app.rating.NoOpRatingLauncher;
import app.rating.RatingLauncher;
import app.rating.RatingNavigator;
import app.rating.StoreRatingLauncher;
import app.rating.UrlOpener;
import app.rating.Validator;

import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.Analytics;
import com.rensalix.analytics.AnalyticsImpl;
import com.rensalix.analytics.AnalyticsValue;
import com.rensalix.ui.PackageChecker;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GameServicesLeaderboard;
import com.rensalix.gameservices.GooglePlayGameServices;
import com.rensalix.gameservices.OfflineGameServices;
import com.rensalix.gameservices.OnlineMatchManager;
import com.rensalix.gameservices.leaderboard.LeaderboardStorage;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorage;
import com.rensalix.gameservices.leaderboard.ScoreStorageHolder;
import com.rensalix.gameservices.leaderboard.StorageFactoryHolder;
import com.rensalix.geometry.Insets;
import com.rensalix.locale.DeviceLanguage;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.links.DefaultLinkHandlerFactory;
import com.rensalix.links.LinkHandlerFactory;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.PlayerListener;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.remoteconfig.RemoteConfig;
import com.rensalix.remoteconfig.RemoteConfigSource;
import com.rensalix.screen.SplashConfig;
import com.rensalix.game.setup.DefaultGameSetup;
import com.rensalix.game.setup.GameSetup;
import com.rensalix.sound.AssetSoundPlayer;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.ui.callback.ClickTarget;
import com.rensalix.ui.callback.ClickTargetImpl;

public class ActivityBindings {
  final Activity activity;

  public ActivityBindings(Activity activity) {
    this.activity = activity;
  }

  static TextSource textSourceOf(EmptyTextSource source) {
    return source;
  }

  static LinkHandlerFactory asLinkHandlerFactory(DefaultLinkHandlerFactory factory) {
    return factory;
  }

  static ClickTarget asClickTarget(ClickTargetImpl target) {
    return target;
  }

  static GameSetup asGameSetup(DefaultGameSetup setup) {
    return setup;
  }

  static SoundPlayer asSoundPlayer(AssetSoundPlayer player) {
    return player;
  }

  static LanguageProvider provideLanguageProvider(DeviceLanguage language) {
    return language;
  }

  /**
   * All four edges are 0, so these insets add nothing on any side.
   */
  static Insets createNoInsets() {
    return new Insets(0.0F, 0.0F, 0.0F, 0.0F);
  }

  static Validator asValidator(PackageChecker checker) {
    return checker;
  }

  static UrlOpener asUrlOpener(ShareIntentSender sender) {
    return sender;
  }

  /**
   * Pairs the splash image asset name with Color.WHITE.
   */
  static SplashConfig createSplashConfig() {
    return new SplashConfig("splashimage.jpg", Color.WHITE);
  }

  static StorageFactoryHolder asStorageFactoryHolder(PreferencesLeaderboardStorage storage) {
    // The storage is not handed over directly: it is wrapped in a LeaderboardSessionProvider, and
    // the holder carries that provider.
    return new StorageFactoryHolder(new LeaderboardSessionProvider(storage));
  }

  static final LeaderboardStorage asLeaderboardStorage(PreferencesLeaderboardStorage storage) {
    return storage;
  }

  /**
   * The holder stores a factory lambda, not a leaderboard. Each time it is called with a config, a
   * new GameServicesLeaderboard is built, and the logger, game helper and task queue are read from
   * dependencies at that moment rather than when this binding runs.
   */
  static ScoreStorageHolder asScoreStorageHolder(GameServicesLeaderboard.Dependencies dependencies) {
    return new ScoreStorageHolder(config -> new GameServicesLeaderboard(dependencies.logger,
        dependencies.gameHelper, dependencies.taskQueue, config));
  }

  static String getPlatformName() {
    return "Examplesoft VM";
  }

  static PlayerListener asPlayerListener(OnlineMatchManager mgr) {
    return mgr;
  }

  // Google keeps the store launcher, Amazon uses its own, every other platform gets the no-op one.
  static RatingNavigator selectStorePlatform(AppPlatform platform, StoreRatingLauncher storeLauncher,
      RatingLauncher amazonLauncher, NoOpRatingLauncher fallbackLauncher) {
    // Preset so the GOOGLE branch needs no assignment, and any AppPlatform constant added later
    // falls to the no-op launcher through default; a null platform makes the switch throw
    // NullPointerException.
    RatingNavigator launcher = storeLauncher;
    switch (platform) {
      case GOOGLE:
        break;
      case AMAZON:
        launcher = amazonLauncher;
        break;
      default:
        launcher = fallbackLauncher;
        break;
    }
    return launcher;
  }

  static Tracker createAnalyticsTracker(Activity activity, AnalyticsValue tag) {
    // Takes the GoogleAnalytics instance for this activity's context and asks it for a tracker for
    // tag.value; each call requests another tracker.
    GoogleAnalytics gae = GoogleAnalytics.getInstance(activity);
    return gae.newTracker(tag.value);
  }

  static RemoteConfig createRemoteConfig(RemoteConfigSource source) {
    return source;
  }

  static GameHelper gameHelper(Activity activity) {
    GameHelper gameHelper = new GameHelper(activity);
    // Set before the helper is returned, so every consumer receives it with error dialogs already
    // off.
    gameHelper.showErrorDialogs = false;
    return gameHelper;
  }

  static Analytics asAnalytics(AnalyticsImpl impl) {
    return impl;
  }

  static GameServices selectGameServices(AppPlatform platform, GooglePlayGameServices googleServices,
      OfflineGameServices offlineServices) {
    // Only GOOGLE gets the Play implementation; every other value, and a null platform (null !=
    // GOOGLE), gets the offline one.
    return platform != AppPlatform.GOOGLE ? offlineServices : googleServices;
  }

  static ExitHandler exitHandler(AppExitHandler handler) {
    return handler;
  }
}
