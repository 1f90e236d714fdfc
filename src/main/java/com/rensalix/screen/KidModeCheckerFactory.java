/*
 * Dagger factory that builds a KidModeChecker from its two providers.
 */
package com.rensalix.screen;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.rensalix.storage.FlagStorage;

public final class KidModeCheckerFactory implements Factory {
  private final Provider<EventBus<Event>> eventBusProvider;
  private final Provider<FlagStorage> settingsProvider;

  public KidModeCheckerFactory(Provider<EventBus<Event>> eventBusProvider, Provider<FlagStorage> settingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves both providers again and returns a new checker; whether the bus and
    // storage instances are shared depends on how those providers are scoped.
    return new KidModeChecker(this.eventBusProvider.get(), this.settingsProvider.get());
  }
}
