/*
 * Finishes the current match by id without match data or participant results. onOutcome uses it
 * when the match status is already 2, and no result callback is attached.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;

final class FinishMatchNoResultTask implements Runnable {

    private final OnlineMatchManager manager;

    FinishMatchNoResultTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Games.TurnBasedMultiplayer.finishMatch(
            this.manager.gameHelper.getApiClient(),
            this.manager.currentMatch.getMatchId());
    }
}
