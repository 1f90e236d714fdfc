/*
 * Dagger factory that builds a new CheckersMoveSerializer on each get call, fetching the board
 * dimension from its provider each time.
 */
package com.rensalix.checkers;

import dagger.internal.Factory;

import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class CheckersMoveSerializerProvider implements Factory {

  private final Provider<Dimension> dimensionProvider;

  @Override public final Object get() {
    return new CheckersMoveSerializer(dimensionProvider.get());
  }

  public CheckersMoveSerializerProvider(Provider<Dimension> dimensionProvider) {
    this.dimensionProvider = dimensionProvider;
  }
}
