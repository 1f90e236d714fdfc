package com.rensalix.checkers.pieces;

import a.a.d_2;

public final class CheckersPieceTypeSerializerProvider implements d_2 {
  private static final CheckersPieceTypeSerializerProvider instance = new CheckersPieceTypeSerializerProvider();

  public static CheckersPieceTypeSerializerProvider getInstance() {
    return instance;
  }

  @Override public final Object get() {
    return new CheckersPieceTypeSerializer();
  }
}
