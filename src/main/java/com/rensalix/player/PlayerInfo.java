package com.rensalix.player;

/**
 * An immutable pair holding a player's name and id, as used by OnlineMatch.
 */
public final class PlayerInfo {

    public final String name;
    public final String id;

    public PlayerInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
