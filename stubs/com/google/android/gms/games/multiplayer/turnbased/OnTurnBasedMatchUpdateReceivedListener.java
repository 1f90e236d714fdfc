// Stand-in for Google Play Games' OnTurnBasedMatchUpdateReceivedListener
// (com.google.android.gms.games.multiplayer.turnbased).
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);

    void onTurnBasedMatchRemoved(String matchId);
}
