package com.rensalix.player;

public interface PlayerListener {

    void onOutcome(MatchOutcome playerOutcome);

    void onMove(OnlineMatch match);
}
