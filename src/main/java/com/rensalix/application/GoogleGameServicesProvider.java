/*
 * Supplies the game-services type that identifies this game, fixed to CHECKERS_INTL.
 */
package com.rensalix.application;

import com.rensalix.buildtools.GoogleGameServicesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleGameServicesProvider implements Factory<GoogleGameServicesType> {
  private final GameServicesModule module;

  @Override
  public final GoogleGameServicesType get() {
    // A static enum constant, returned unchanged on every call; the null check only keeps the
    // binding contract.
    return Preconditions.checkNotNull(GoogleGameServicesType.CHECKERS_INTL,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public GoogleGameServicesProvider(GameServicesModule module) {
    this.module = module;
  }
}
