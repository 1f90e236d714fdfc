/*
 * Names how the two sides are played: one player, two players, or over a network.
 */
package com.rensalix.serializable.settings;

public enum  GameSettingsType {

    ONE_PLAYER, TWO_PLAYER, NETWORK
}
