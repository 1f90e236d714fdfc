/*
 * Dagger factory that builds a ThemeProvider from seven providers, resolving each one on every get
 * call. The object it returns is what ThemeInitializer, ThemePurchaseRunnable and
 * ThemeSaveListener work on, reading and writing its preferences, holder, event bus and current
 * background.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeScreenFactory implements Factory {
  private final Provider<ThemeMetrics> themeMetricsProvider;
  /**
   * Supplies a ResolvableValue wrapping the handler rather than the handler itself.
   */
  private final Provider<ResolvableValue<ActionHandler>> actionHandlerProvider;
  private final Provider<ThemeHolder> themeHolderProvider;
  private final Provider<EventBus<GameEvent>> gameEventBusProvider;
  private final Provider<PlatformGame> platformGameProvider;
  private final Provider<EventBus<Event>> eventBusProvider;
  private final Provider<ThemeProvider.ThemeName> purchaseFlagProvider;

  public ThemeScreenFactory(Provider<ThemeMetrics> themeMetricsProvider,
      Provider<ResolvableValue<ActionHandler>> actionHandlerProvider, Provider<ThemeHolder> themeHolderProvider,
      Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<PlatformGame> platformGameProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ThemeProvider.ThemeName> purchaseFlagProvider) {
    this.themeMetricsProvider = themeMetricsProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.themeHolderProvider = themeHolderProvider;
    this.gameEventBusProvider = gameEventBusProvider;
    this.platformGameProvider = platformGameProvider;
    this.eventBusProvider = eventBusProvider;
    this.purchaseFlagProvider = purchaseFlagProvider;
  }

  @Override
  public final Object get() {
    // A new ThemeProvider is built on each call; the two event buses differ only by event type, so
    // the game event bus goes fourth and the general bus sixth.
    return new ThemeProvider(this.themeMetricsProvider.get(), this.actionHandlerProvider.get(), this.themeHolderProvider.get(), this.gameEventBusProvider.get(), this.platformGameProvider.get(), this.eventBusProvider.get(), this.purchaseFlagProvider.get());
  }
}
