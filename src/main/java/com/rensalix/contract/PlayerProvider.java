package com.rensalix.contract;

import com.rensalix.player.MoveOutcome;

public interface PlayerProvider {
    MoveOutcome getPlayer();
}
