/*
 * The three states of a game result; only IN_PROGRESS means the game is not over.
 */
package com.rensalix.result;

public enum GameResultType {
    IN_PROGRESS,
    ENDED_DRAW,
    ENDED_NOT_DRAW
}
