/*
 * Creates a turn-based match from the supplied config builder and sends the asynchronous result
 * back to the manager's onInitiateMatchResult.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class CreateMatchTask implements Runnable {

    private final OnlineMatchManager manager;
    private final TurnBasedMatchConfig.Builder builder;

    CreateMatchTask(
            OnlineMatchManager manager,
            TurnBasedMatchConfig.Builder builder) {
        this.manager = manager;
        this.builder = builder;
    }

    @Override
    public final void run() {
        // The cast to InitiateMatchResult relies on createMatch yielding that result type.
        // RematchTask uses the same handler.
        Games.TurnBasedMultiplayer.createMatch(
            this.manager.gameHelper.getApiClient(),
            this.builder.build())
                .setResultCallback(
                    result -> this.manager.onInitiateMatchResult(
                        (TurnBasedMultiplayer.InitiateMatchResult) result));
    }
}
