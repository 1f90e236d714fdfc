/*
 * Bundles four unresolved providers, for the widget factory, event bus, theme provider and coin
 * source, into one value.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.ui.ThemedWidgetFactory;
import javax.inject.Provider;

public final class ThemeChooserScreenDependencies {
  public final Provider<ThemedWidgetFactory> widgetFactoryProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<ThemeProvider> themeProviderProvider;
  public final Provider<CoinSource> coinSourceProvider;

  /**
   * Only the references are stored; each value is created when a holder calls get on its field, so
   * provider scoping decides whether instances are shared.
   */
  public ThemeChooserScreenDependencies(Provider<ThemedWidgetFactory> widgetFactoryProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ThemeProvider> themeProviderProvider,
      Provider<CoinSource> coinSourceProvider) {
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.coinSourceProvider = coinSourceProvider;
  }
}
