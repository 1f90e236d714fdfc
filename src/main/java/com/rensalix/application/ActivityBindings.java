package com.rensalix.application;

import android.app.Activity;

import appservices.Nightbane;
import app.rating.NoOpRatingLauncher;
import app.rating.RatingLauncher;
import app.rating.RatingNavigator;
import app.rating.StoreRatingLauncher;
import app.rating.UrlOpener;

import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.Analytics;
import com.rensalix.analytics.AnalyticsImpl;
import com.rensalix.analytics.Tag;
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
import com.rensalix.links.PlaybackFactory;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.PlayerSource;
import com.rensalix.playgames.GameHelper;
import com.rensalix.playgames.layout.Typeface;
import com.rensalix.remoteconfig.RemoteConfig;
import com.rensalix.remoteconfig.RemoteConfigSource;
import com.rensalix.screen.SplashConfig;
import com.rensalix.game.setup.DefaultGameSetup;
import com.rensalix.session.setup.GameBuilder;
import com.rensalix.sound.AssetSoundPlayer;
import com.rensalix.sound.ScorePlayer;
import com.rensalix.ui.callback.ClickTargetImpl;
import com.rensalix.ui.click.Clicker;

public class ActivityBindings {
  final Activity activity;

  public ActivityBindings(Activity activity) {
    this.activity = activity;
  }

  static TextSource textSource(EmptyTextSource source) {
    return source;
  }

  static PlaybackFactory playbackFactory(DefaultLinkHandlerFactory factory) {
    return factory;
  }

  static Clicker clicker(ClickTargetImpl target) {
    return target;
  }

  static GameBuilder gameBuilder(DefaultGameSetup setup) {
    return setup;
  }

  static ScorePlayer scorePlayer(AssetSoundPlayer player) {
    return player;
  }

  static LanguageProvider languageProvider(DeviceLanguage language) {
    return language;
  }

  static Typeface typeface() {
    return new Typeface(new Insets(0.0F, 0.0F, 0.0F, 0.0F));
  }

  static Nightbane nightbane(PackageChecker checker) {
    return checker;
  }

  static UrlOpener urlOpener(ShareIntentSender sender) {
    return sender;
  }

  static SplashConfig splashConfig() {
    return new SplashConfig("splashimage.jpg", Color.WHITE);
  }

  static StorageFactoryHolder storageFactoryHolder(PreferencesLeaderboardStorage storage) {
    return new StorageFactoryHolder(new LeaderboardSessionProvider(storage));
  }

  static final LeaderboardStorage leaderboardStorage(PreferencesLeaderboardStorage storage) {
    return storage;
  }

  static ScoreStorageHolder scoreStorageHolder(GameServicesLeaderboard.Dependencies dependencies) {
    return new ScoreStorageHolder(config -> new GameServicesLeaderboard(dependencies.logger,
        dependencies.gameHelper, dependencies.taskQueue, config));
  }

  static String vmName() {
    return "Examplesoft VM";
  }

  static PlayerSource playerSource(OnlineMatchManager mgr) {
    return mgr;
  }

  // Google keeps the store launcher, Amazon uses its own, every other platform gets the no-op one.
  static RatingNavigator matchService(AppPlatform platform, StoreRatingLauncher storeLauncher,
      RatingLauncher amazonLauncher, NoOpRatingLauncher fallbackLauncher) {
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

  static Tracker service(Activity activity, Tag tag) {
    GoogleAnalytics gae = GoogleAnalytics.getInstance(activity);
    return gae.newTracker(tag.value);
  }

  static RemoteConfig remoteConfig(RemoteConfigSource source) {
    return source;
  }

  static GameHelper gameHelper(Activity activity) {
    GameHelper gameHelper = new GameHelper(activity);
    gameHelper.showErrorDialogs = false;
    return gameHelper;
  }

  static Analytics analytics(AnalyticsImpl impl) {
    return impl;
  }

  static GameServices gameServices(AppPlatform platform, GooglePlayGameServices googleServices,
      OfflineGameServices offlineServices) {
    return platform != AppPlatform.GOOGLE ? offlineServices : googleServices;
  }

  static ExitHandler exitHandler(AppExitHandler handler) {
    return handler;
  }
}
