/*
 * Supplies MapPieceLookup with a two-way map from letters to checkers piece types: upper case is
 * the first player and lower case the second, with P for soldiers and K for kings. The BiMap
 * rejects a repeated piece type.
 */
package com.rensalix.checkers.pieces;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.rensalix.board.lookup.MapPieceLookup;
import com.rensalix.checkers.models.CheckersPieceType;

public final class CheckersPieceCharMap extends MapPieceLookup<CheckersPieceType> {

  public CheckersPieceCharMap() {
    super(createPieces());
  }

  private static BiMap<Character, CheckersPieceType> createPieces() {
    BiMap<Character, CheckersPieceType> pieces = HashBiMap.create();
    pieces.put('P', CheckersPieceType.FIRST_SOLDIER);
    pieces.put('K', CheckersPieceType.FIRST_KING);
    pieces.put('p', CheckersPieceType.SECOND_SOLDIER);
    pieces.put('k', CheckersPieceType.SECOND_KING);
    return pieces;
  }
}
