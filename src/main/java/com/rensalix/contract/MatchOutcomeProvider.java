package com.rensalix.contract;

import com.rensalix.player.MoveOutcome;

public interface MatchOutcomeProvider {
    MoveOutcome getOutcome();
}
