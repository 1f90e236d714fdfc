/*
 * Maps each checkers piece type to an image file name. Colours follow the variant's
 * blackMovesFirst flag: when it is set, the side that moves first gets the black images and the
 * second side gets the white ones, and the other way round when it is not.
 */
package com.rensalix.checkers.asset;

import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.piece.PieceType;
import com.rensalix.texture.AssetNamer;

public final class PieceImageResolver implements AssetNamer {
    private final VariantConfig variant;

    @Override
    public String assetName(final PieceType type) {
        // Any PieceType that is not a CheckersPieceType fails this cast with a ClassCastException.
        switch ((CheckersPieceType) type) {
            default: throw new IllegalArgumentException();

            case FIRST_KING: return variant.blackMovesFirst ? "BlackKing.png" : "WhiteKing.png";
            case FIRST_SOLDIER: return variant.blackMovesFirst ? "Black.png" : "White.png";

            case SECOND_KING: return variant.blackMovesFirst ? "WhiteKing.png" : "BlackKing.png";
            case SECOND_SOLDIER: return variant.blackMovesFirst ? "White.png" : "Black.png";
        }
    }

    public PieceImageResolver(final VariantConfig variant) {
        this.variant = variant;
    }
}
