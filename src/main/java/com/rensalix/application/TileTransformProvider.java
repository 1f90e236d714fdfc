package com.rensalix.application;

import com.rensalix.screen.IdentityTileTransform;
import com.rensalix.screen.TileTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TileTransformProvider implements Factory<TileTransform> {
  private final CheckersModule module;

  private final Provider<IdentityTileTransform> screenProvider;

  @Override
  public final TileTransform get() {
    return Preconditions.checkNotNull(screenProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public TileTransformProvider(CheckersModule module,
      Provider<IdentityTileTransform> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }
}
