/*
 * Requests a rematch of the current match by its id and routes the result to
 * onInitiateMatchResult, the same handler used for new matches. A rematch that returns data is
 * therefore loaded with a forced update. currentMatch must be set when this runs.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class RematchTask implements Runnable {

    private final OnlineMatchManager manager;

    RematchTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Games.TurnBasedMultiplayer.rematch(
            this.manager.gameHelper.getApiClient(),
            this.manager.currentMatch.getMatchId())
                .setResultCallback(
                    result -> this.manager.onInitiateMatchResult(
                        (TurnBasedMultiplayer.InitiateMatchResult) result));
    }
}
