/*
 * Reduces a side-specific checkers piece type to its rank alone, KING or SOLDIER, dropping which
 * side owns it.
 */
package com.rensalix.serializable.checkers.models;

import com.rensalix.checkers.models.CheckersPieceType;

public enum CheckersPieceTypeNoColor {

    KING, SOLDIER;

    public static CheckersPieceTypeNoColor from(CheckersPieceType type) {
        final CheckersPieceTypeNoColor result;
        switch (type) {
            case FIRST_KING:
            case SECOND_KING:
                result = CheckersPieceTypeNoColor.KING;
                break;
            case FIRST_SOLDIER:
            case SECOND_SOLDIER:
                result = CheckersPieceTypeNoColor.SOLDIER;
                break;
            // Any other constant yields null, and a null argument throws NullPointerException at
            // the switch.
            default:
                result = null;
        }
        return result;
    }
}
