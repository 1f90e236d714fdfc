/*
 * Holds an online match and its per-player results in two public final fields set once.
 */
package com.rensalix.player;

import java.util.List;

public final class MatchOutcome {

    public final OnlineMatch match;
    public final List<OnlinePlayerResult> results;

    public MatchOutcome(OnlineMatch match, List<OnlinePlayerResult> results) {
        this.match = match;
        this.results = results;
    }
}
