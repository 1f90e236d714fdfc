package com.rensalix.checkers;

import a.a.d_2;

import com.rensalix.serializable.tile.Dimension;

import javax.a.a_2;

public final class CheckersMoveSerializerProvider implements d_2 {

  private final a_2<Dimension> dimensionProvider;

  @Override public final Object get() {
    return new CheckersMoveSerializer(dimensionProvider.get());
  }

  public CheckersMoveSerializerProvider(a_2<Dimension> dimensionProvider) {
    this.dimensionProvider = dimensionProvider;
  }
}
