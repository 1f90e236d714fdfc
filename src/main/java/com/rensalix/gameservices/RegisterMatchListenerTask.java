/*
 * Registers the manager as the turn-based match update listener on the game helper's client, so
 * pushed match changes reach onTurnBasedMatchReceived and onTurnBasedMatchRemoved.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;

final class RegisterMatchListenerTask implements Runnable {

    private final OnlineMatchManager manager;

    RegisterMatchListenerTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Games.TurnBasedMultiplayer.registerMatchUpdateListener(
            this.manager.gameHelper.getApiClient(),
            this.manager);
    }
}
