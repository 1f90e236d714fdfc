/*
 * Immutable holder for a board's dimension, a piece-row count and whether the first player is
 * black; it does no checking of these values.
 */
package com.rensalix.checkers.pieces;

import com.rensalix.serializable.tile.Dimension;

/** A board specification. */
public final class BoardSpec {

  public final Dimension dimension;
  public final int pieceRows;
  public final boolean isFirstPlayerBlack;

  public BoardSpec(Dimension dimension, int pieceRows, boolean isFirstPlayerBlack) {
    this.dimension = dimension;
    this.pieceRows = pieceRows;
    this.isFirstPlayerBlack = isFirstPlayerBlack;
  }
}
