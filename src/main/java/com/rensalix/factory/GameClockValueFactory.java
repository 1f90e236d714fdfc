/*
 * Supplies the game clock slot as a new, empty ResolvableValue on each get(); reading it through
 * get() before resolve() throws NullPointerException.
 */
package com.rensalix.factory;

import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameClockValueFactory implements Factory {
  private final ProviderModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        new ResolvableValue<>(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameClockValueFactory(ProviderModule module) {
    this.module = module;
  }
}
