package com.rensalix.serializable.side;

/**
 * GameSide used to identify sides for any 2-player game, with any set of pieces
 *
 */
public enum GameSide {
    FIRST,
    SECOND;
    
    /**
     * Only two sides exist, so each side's opponent is the other one.
     */
    public final GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
