/*
 * Holds constant arrays of asset names, one group per board style, in the String[] form that
 * VariantBuilder.withAssets takes and adds as tags.
 */
package com.rensalix.buildtools;

/** Shared lists of asset names for boards and piece textures. */
public final class BoardAssets {

  public static final String[] normalChessboardAssets = {"chessboardNormal"};
  public static final String[] flippedChessboardAssets = {"chessboardFlipped"};
  public static final String[] chessboard10Assets = {"chessboard10"};

  /**
   * Reversi lists two names, its board and its pieces texture, so both become tags.
   */
  public static final String[] reversiAssets = {"reversiBoard8", "reversiPiecesNormal"};

  public static final String[] gomokuCaroAssets = {"gomokuCaro"};
  public static final String[] gomokuGoAssets = {"gomokuGo"};
}
