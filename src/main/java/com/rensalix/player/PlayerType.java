package com.rensalix.player;

/**
 * Enumerates the kinds of player: human, computer and network.
 */
public enum PlayerType {

    HUMAN,
    COMPUTER,
    NETWORK
}
