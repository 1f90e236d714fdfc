/*
 * Maps a piece type to the name of the asset that shows it.
 */
package com.rensalix.texture;

import com.rensalix.piece.PieceType;

public interface AssetNamer {
    String assetName(PieceType type);
}
