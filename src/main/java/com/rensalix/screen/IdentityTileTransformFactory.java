/*
 * Dagger factory, shared as one static instance, that builds a new IdentityTileTransform on each
 * get call.
 */
package com.rensalix.screen;

import dagger.internal.Factory;

public final class IdentityTileTransformFactory implements Factory {
  private static final IdentityTileTransformFactory INSTANCE = new IdentityTileTransformFactory();

  @Override
  public final Object get() {
    return new IdentityTileTransform();
  }

  public static IdentityTileTransformFactory create() {
    return INSTANCE;
  }
}
