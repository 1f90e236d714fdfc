/*
 * Dagger factory that wraps its four providers into a LeaderboardDependencies holder.
 */
package com.rensalix.screen;

import com.rensalix.gameservices.GameServices;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.ui.ThemedWidgetFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaderboardDependenciesFactory implements Factory {
  private final Provider<ThemedWidgetFactory> widgetFactoryProvider;
  private final Provider<LocalizedText> localizedTextProvider;
  private final Provider<AppPlatform> appPlatformProvider;
  private final Provider<GameServices> gameServicesProvider;

  /**
   * Arguments are kept in the order the holder's constructor expects them.
   */
  public LeaderboardDependenciesFactory(Provider<ThemedWidgetFactory> widgetFactoryProvider,
      Provider<LocalizedText> localizedTextProvider, Provider<AppPlatform> appPlatformProvider,
      Provider<GameServices> gameServicesProvider) {
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.localizedTextProvider = localizedTextProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.gameServicesProvider = gameServicesProvider;
  }

  @Override
  public final Object get() {
    // Passes the providers through without calling get on them, so each call yields a new holder
    // around the same providers and defers creating the widget factory, text, platform and game
    // services objects.
    return new LeaderboardDependencies(this.widgetFactoryProvider, this.localizedTextProvider,
        this.appPlatformProvider, this.gameServicesProvider);
  }
}
