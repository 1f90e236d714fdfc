/*
 * Reports whether the game has ended.
 */
package com.rensalix.contract;

public interface GameState {
    boolean isGameOver();
}
