/*
 * Dagger factory that wraps its four providers into a ThemeChooserScreenDependencies holder.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.ui.ThemedWidgetFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeChooserScreenDependenciesFactory implements Factory {
  private final Provider<ThemedWidgetFactory> widgetFactoryProvider;
  private final Provider<EventBus<Event>> eventBusProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  private final Provider<CoinSource> coinSourceProvider;

  /**
   * Keeps the providers in the order the holder's constructor takes them.
   */
  public ThemeChooserScreenDependenciesFactory(Provider<ThemedWidgetFactory> widgetFactoryProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ThemeProvider> themeProviderProvider,
      Provider<CoinSource> coinSourceProvider) {
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.coinSourceProvider = coinSourceProvider;
  }

  @Override
  public final Object get() {
    // Providers pass through without calling get, so each call returns a new holder and defers
    // creating the widget factory, bus, theme provider and coin source.
    return new ThemeChooserScreenDependencies(this.widgetFactoryProvider, this.eventBusProvider, this.themeProviderProvider,
        this.coinSourceProvider);
  }
}
