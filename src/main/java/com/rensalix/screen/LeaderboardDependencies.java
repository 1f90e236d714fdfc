/*
 * Bundles four providers, for widgets, localized text, the app platform and game services, so they
 * can be passed around as one value.
 */
package com.rensalix.screen;

import com.rensalix.gameservices.GameServices;
import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.ui.ThemedWidgetFactory;
import javax.inject.Provider;

public final class LeaderboardDependencies {
  public final Provider<ThemedWidgetFactory> widgetFactoryProvider;
  public final Provider<LocalizedText> localizedTextProvider;
  public final Provider<AppPlatform> appPlatformProvider;
  public final Provider<GameServices> gameServicesProvider;

  /**
   * Stores the providers themselves rather than their values, so nothing is created until a holder
   * calls get on a field.
   */
  public LeaderboardDependencies(Provider<ThemedWidgetFactory> widgetFactoryProvider,
      Provider<LocalizedText> localizedTextProvider, Provider<AppPlatform> appPlatformProvider,
      Provider<GameServices> gameServicesProvider) {
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.localizedTextProvider = localizedTextProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.gameServicesProvider = gameServicesProvider;
  }
}
