/*
 * Immutable-reference snapshot of four lists describing how a board changed: added pieces, moved
 * pieces, removed piece ids and pieces whose type changed. The constructor stores the caller's
 * lists as given, so later changes to those lists show through here and in toString, which prints
 * all four under their field names.
 */
package com.rensalix.board.diff;

import com.google.common.base.MoreObjects;
import com.rensalix.piece.PlacedPiece;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

public final class BoardDiff<TYPE extends PieceType, COORD extends Coordinate> {

  private final List<PlacedPiece<TYPE, COORD>> newPieces;

  public final List<PlacedPiece<TYPE, COORD>> movedPieces;

  public final List<Integer> removedPieceIds;

  public final  List<PlacedPiece<TYPE, COORD>> typeChangedPieces;

  public BoardDiff(
    final List<PlacedPiece<TYPE, COORD>> newPieces,
    final List<PlacedPiece<TYPE, COORD>> movedPieces,
    final List<Integer> removedPieceIds,
    final List<PlacedPiece<TYPE, COORD>> typeChangedPieces) {

    this.newPieces = newPieces;
    this.movedPieces = movedPieces;
    this.removedPieceIds = removedPieceIds;
    this.typeChangedPieces = typeChangedPieces;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("newPieces", newPieces)
      .add("movedPieces", movedPieces)
      .add("removedPieceIds", removedPieceIds)
      .add("typeChangedPieces", typeChangedPieces)
      .toString();
  }
}
