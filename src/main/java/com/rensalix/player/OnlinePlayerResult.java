package com.rensalix.player;

/**
 * The three possible results for a player in an online match: win, loss or tie.
 */
public enum OnlinePlayerResult {

    WIN,
    LOSS,
    TIE
}
