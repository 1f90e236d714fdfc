/*
 * Single-method source for the current match outcome.
 */
package com.rensalix.contract;

import com.rensalix.player.MatchOutcome;

public interface MatchOutcomeProvider {
    MatchOutcome getOutcome();
}
