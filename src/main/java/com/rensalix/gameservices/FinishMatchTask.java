/*
 * Finishes the current match, sending the game's final match data and the per-participant results
 * built in onOutcome. The update result goes back to onUpdateMatchResult.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.rensalix.player.OnlineMatch;

import java.util.List;

final class FinishMatchTask implements Runnable {

    private final OnlineMatchManager manager;
    private final OnlineMatch turnData;
    private final List participantResults;

    FinishMatchTask(
            OnlineMatchManager manager,
            OnlineMatch turnData,
            List participantResults) {
        this.manager = manager;
        this.turnData = turnData;
        this.participantResults = participantResults;
    }

    @Override
    public final void run() {
        // The match id comes from the manager's currentMatch at run time, while the data comes
        // from the OnlineMatch captured when the task was built.
        Games.TurnBasedMultiplayer.finishMatch(
            this.manager.gameHelper.getApiClient(),
            this.manager.currentMatch.getMatchId(),
            this.turnData.data,
            this.participantResults)
                .setResultCallback(result -> this.manager.onUpdateMatchResult(
                    (TurnBasedMultiplayer.UpdateMatchResult) result));
    }
}
