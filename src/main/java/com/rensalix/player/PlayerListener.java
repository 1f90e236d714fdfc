package com.rensalix.player;

public interface PlayerListener {

    void onOutcome(MoveOutcome playerOutcome);

    void onMove(OnlineMatch match);
}
