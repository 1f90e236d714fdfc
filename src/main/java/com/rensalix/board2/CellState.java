/*
 * Value holder for one cell's piece id, move index and ownership flag. The constructor always sets
 * pieceType to 0 and isCaptured to false.
 */
package com.rensalix.board2;

public final class CellState {

  public final int pieceId;

  public final int pieceType;

  public final boolean isOwned;

  public final int moveIndex;

  public final boolean isCaptured;

  public CellState(
    final boolean isOwned,
    final int pieceId,
    final int moveIndex) {

    this.isOwned = isOwned;
    this.pieceId = pieceId;
    this.moveIndex = moveIndex;
    this.pieceType = 0;
    this.isCaptured = false;
  }
}
