/*
 * Provides BoardGameType.TWO_PLAYER on every get() call, so this factory fixes the game type
 * rather than choosing it at runtime.
 */
package com.rensalix.factory;

import com.rensalix.BoardGameType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardGameTypeFactory implements Factory {
  private final DefaultAppModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        BoardGameType.TWO_PLAYER, "Cannot return null from a non-@Nullable @Provides method");
  }

  public BoardGameTypeFactory(DefaultAppModule module) {
    this.module = module;
  }
}
