package com.rensalix.checkers.pieces;

import com.rensalix.board.lookup.BoardLoader;
import com.rensalix.checkers.models.CheckersPieceType;

/** Serialization and deserialization for checkers piece types. */
public final class CheckersPieceTypeSerializer extends BoardLoader<CheckersPieceType> {

  /**
   * Each serializer gets its own new map of the four checkers pieces.
   */
  public CheckersPieceTypeSerializer() {
    super(new CheckersPieceCharMap());
  }
}
