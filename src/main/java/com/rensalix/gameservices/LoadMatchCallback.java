/*
 * Handles the result of reloading a match. A returned match goes through onTurnBasedMatchReceived
 * as if it were a pushed update, so updateMatchState runs without forcing a load. A null match is
 * dropped silently.
 */
package com.rensalix.gameservices;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class LoadMatchCallback implements ResultCallback {

    private final OnlineMatchManager manager;

    LoadMatchCallback(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Result result0) {
        this.manager.logger.log("Process load match result.");

        TurnBasedMultiplayer.LoadMatchResult result = (TurnBasedMultiplayer.LoadMatchResult) result0;

        if (result.getMatch() != null) {
            this.manager.onTurnBasedMatchReceived(result.getMatch());
        }
    }

}
