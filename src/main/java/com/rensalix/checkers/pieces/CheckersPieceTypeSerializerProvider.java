/*
 * Dagger factory with one shared instance that returns a new CheckersPieceTypeSerializer on each
 * get call.
 */
package com.rensalix.checkers.pieces;

import dagger.internal.Factory;

public final class CheckersPieceTypeSerializerProvider implements Factory {
  private static final CheckersPieceTypeSerializerProvider instance = new CheckersPieceTypeSerializerProvider();

  public static CheckersPieceTypeSerializerProvider getInstance() {
    return instance;
  }

  @Override public final Object get() {
    return new CheckersPieceTypeSerializer();
  }
}
