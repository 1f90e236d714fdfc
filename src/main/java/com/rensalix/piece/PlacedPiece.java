/*
 * A value object tying together a cell, a piece type and a piece id; two instances are equal only
 * when all three match.
 */
package com.rensalix.piece;

import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Coordinate;

/**
 * A piece of a type, known by its id, standing on a cell.
 */
public final class PlacedPiece<TYPE extends PieceType, COORD extends Coordinate> {

    public final COORD cell;
    public final TYPE type;
    public final int pieceId;

    public PlacedPiece(final COORD cell, final TYPE type, final int pieceId) {
        this.cell = cell;
        this.type = type;
        this.pieceId = pieceId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof cannot see type arguments, so any PlacedPiece is compared field by field,
        // whatever its generic types are.
        if (!(o instanceof PlacedPiece)) {
            return false;
        }
        final PlacedPiece<?, ?> other = (PlacedPiece<?, ?>) o;
        return pieceId == other.pieceId && Objects.equal(cell, other.cell) && Objects.equal(type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal pieces get equal hashes;
        // Objects.hashCode accepts a null cell or type.
        return Objects.hashCode(cell, type, pieceId);
    }
}
