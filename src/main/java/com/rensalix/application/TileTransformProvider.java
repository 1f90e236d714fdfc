/*
 * Binds TileTransform to IdentityTileTransform, forwarding each request to the
 * IdentityTileTransform provider.
 */
package com.rensalix.application;

import com.rensalix.screen.IdentityTileTransform;
import com.rensalix.screen.TileTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TileTransformProvider implements Factory<TileTransform> {
  private final CheckersModule module;

  private final Provider<IdentityTileTransform> tileTransformProvider;

  @Override
  public final TileTransform get() {
    // Instance sharing follows the injected provider; a null result throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(tileTransformProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public TileTransformProvider(CheckersModule module,
      Provider<IdentityTileTransform> tileTransformProvider) {
    this.module = module;
    this.tileTransformProvider = tileTransformProvider;
  }
}
