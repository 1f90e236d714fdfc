/*
 * Holds seven injection providers as public final fields: one for each dependency that
 * ProfileScreen receives through @Provided, plus one for the event bus. The constructor stores
 * each provider as given and calls none of them. A consumer obtains a value by calling get on the
 * provider it needs.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.gameservices.GameServices;
import com.rensalix.platform.AppPlatform;
import com.rensalix.score.ScoreTable;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class ProfileScreenDependencies {

  public final Provider<ThemedWidgetFactory> uiFactory;

  public final Provider<GameServices> gameServices;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<ScoreTable> scoreService;

  public final Provider<CoinSource> shareHelper;

  public final Provider<AppPlatform> platform;

  public final Provider<MenuScreenView.ShareAction> shareHandler;

  public ProfileScreenDependencies(
          Provider<ThemedWidgetFactory> uiFactory,
          Provider<GameServices> gameServices,
          Provider<EventBus<Event>> eventBus,
          Provider<ScoreTable> scoreService,
          Provider<CoinSource> shareHelper,
          Provider<AppPlatform> platform,
          Provider<MenuScreenView.ShareAction> shareHandler) {
    this.uiFactory = uiFactory;
    this.gameServices = gameServices;
    this.eventBus = eventBus;
    this.scoreService = scoreService;
    this.shareHelper = shareHelper;
    this.platform = platform;
    this.shareHandler = shareHandler;
  }
}
