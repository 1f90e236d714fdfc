// Stand-in for Google Play Games' Player (com.google.android.gms.games.Player): the signed-in player. The
// stand-in has no profile, so the display name is the player id.
package com.google.android.gms.games;

public final class Player {
    private final String playerId;

    Player(String playerId) {
        this.playerId = playerId;
    }

    public String getDisplayName() {
        return playerId;
    }
}
