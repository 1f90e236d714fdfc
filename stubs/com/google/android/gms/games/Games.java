// Stand-in for Google Play Games' entry point (com.google.android.gms.games.Games): the Players, Snapshots,
// TurnBasedMultiplayer and Leaderboards APIs, all kept in this process (no server, no network).
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Players Players = new Players();
    public static final Snapshots Snapshots = new Snapshots();
    public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedMultiplayer();
    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }
}
