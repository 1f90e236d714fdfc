package com.rensalix.checkers.pieces;

import com.rensalix.serializable.tile.Dimension;

/** A board specification. */
public final class BoardSpec {

  public final Dimension dimension;
  public final int size;
  public final boolean isEnabled;

  public BoardSpec(Dimension dimension, int size, boolean isEnabled) {
    this.dimension = dimension;
    this.size = size;
    this.isEnabled = isEnabled;
  }
}
