/*
 * Dagger factory that keeps seven providers and, on every get, builds a new
 * ProfileScreenDependencies from them. It passes the providers themselves rather than their
 * values, so no dependency is created while get runs; each one is resolved later, when the
 * matching holder field's get is called.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.gameservices.GameServices;
import com.rensalix.platform.AppPlatform;
import com.rensalix.score.ScoreTable;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class ProfileScreenDependenciesFactory implements dagger.internal.Factory {
  private final Provider<ThemedWidgetFactory> uiFactoryProvider;

  private final Provider<GameServices> gameServicesProvider;

  private final Provider<EventBus<Event>> eventBusProvider;

  private final Provider<ScoreTable> scoreServiceProvider;

  private final Provider<CoinSource> shareHelperProvider;

  private final Provider<AppPlatform> platformProvider;

  private final Provider<MenuScreenView.ShareAction> shareHandlerProvider;

  @Override
  public final Object get() {
    // The arguments follow the holder's constructor order: widget factory, game services, event
    // bus, score table, coin source, platform, share action. Every provider has a different type
    // argument, so reordering them would fail to compile rather than mis-wire them.
    return new ProfileScreenDependencies(
        uiFactoryProvider,
        gameServicesProvider,
        eventBusProvider,
        scoreServiceProvider,
        shareHelperProvider,
        platformProvider,
        shareHandlerProvider);
  }

  public ProfileScreenDependenciesFactory(
      Provider<ThemedWidgetFactory> uiFactoryProvider,
      Provider<GameServices> gameServicesProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<ScoreTable> scoreServiceProvider,
      Provider<CoinSource> shareHelperProvider,
      Provider<AppPlatform> platformProvider,
      Provider<MenuScreenView.ShareAction> shareHandlerProvider) {
    this.uiFactoryProvider = uiFactoryProvider;
    this.gameServicesProvider = gameServicesProvider;
    this.eventBusProvider = eventBusProvider;
    this.scoreServiceProvider = scoreServiceProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.platformProvider = platformProvider;
    this.shareHandlerProvider = shareHandlerProvider;
  }
}
