/*
 * Reloads the current match from the server by its id and hands the result to LoadMatchCallback.
 * currentMatch must be non-null when this runs.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;

final class LoadMatchTask implements Runnable {

    private final OnlineMatchManager manager;

    LoadMatchTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {

        Games.TurnBasedMultiplayer.loadMatch(
                this.manager.gameHelper.getApiClient(),
                this.manager.currentMatch.getMatchId())
                        .setResultCallback(new LoadMatchCallback(this.manager));
    }
}
