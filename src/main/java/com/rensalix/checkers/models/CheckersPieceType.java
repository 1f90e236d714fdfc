/*
 * Lists the four checkers pieces, two per side. Each piece's numeric size equals its ordinal, so
 * PieceTypeFactory can turn that number back into the same constant.
 */
package com.rensalix.checkers.models;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.util.factory.Sized;

public enum CheckersPieceType implements PieceType {
    FIRST_SOLDIER,
    FIRST_KING,
    SECOND_SOLDIER,
    SECOND_KING;

    private static final CheckersPieceType[] VALUES = values();

    /**
     * For example, SECOND_SOLDIER has ordinal 2, so size() returns 2 and create(2) returns
     * SECOND_SOLDIER. Any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    @Override public int size() {
        return ordinal();
    }

    public GameSide getSide() {
        return this == FIRST_KING || this == FIRST_SOLDIER
                ? GameSide.FIRST : GameSide.SECOND;
    }

    public boolean isSoldier() {
        return CheckersPieceTypeNoColor.from(this) == CheckersPieceTypeNoColor.SOLDIER;
    }

    public static final class PieceTypeFactory implements Sized.SizedFactory {

        @Override
        public Sized create(final int size) {
            return VALUES[size];
        }
    }
}
