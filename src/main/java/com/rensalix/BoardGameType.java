/*
 * Lists the two board game kinds, ONE_PLAYER and TWO_PLAYER.
 */
package com.rensalix;

public enum BoardGameType {
    ONE_PLAYER,
    TWO_PLAYER
}
