/*
 * Named piece definition. The constructor sets only id, with a null label, not special, and a null
 * icon.
 */
package com.rensalix.board2;

import com.rensalix.board3.Countable;

public final class PieceDefinition {

  public final String id;

  public final String label;

  public final Countable icon = null;

  public final boolean isSpecial;

  public PieceDefinition(
    final String id) {

    this.id = id;
    this.label = null;
    this.isSpecial = false;
  }
}
