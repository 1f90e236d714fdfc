package com.rensalix.player;

/**
 * Receives the outcome of a match and matches forwarded as moves, as NetworkPlayer sends them.
 */
public interface PlayerListener {

    void onOutcome(MatchOutcome matchOutcome);

    void onMove(OnlineMatch match);
}
