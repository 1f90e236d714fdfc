/*
 * Provides a game event bus by constructing a new SimpleEventBus on every get() call; the null
 * check cannot fail on a freshly constructed object.
 */
package com.rensalix.factory;

import com.rensalix.event.SimpleEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameEventBusFactory implements Factory {
  private final ProviderModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        new SimpleEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameEventBusFactory(ProviderModule module) {
    this.module = module;
  }
}
