/*
 * Sends the game's turn data for the current match, names the next participant to play, and routes
 * the result to onUpdateMatchResult.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.rensalix.player.OnlineMatch;

import java.util.ArrayList;

final class TakeTurnTask implements Runnable {

    private final OnlineMatchManager manager;
    private final OnlineMatch turnData;

    TakeTurnTask(OnlineMatchManager manager, OnlineMatch turnData) {
        this.manager = manager;
        this.turnData = turnData;
    }

    @Override
    public final void run() {
        Games.TurnBasedMultiplayer.takeTurn(
            this.manager.gameHelper.getApiClient(),
            this.manager.currentMatch.getMatchId(),
            this.turnData.data,
            getNextParticipantId())
                .setResultCallback(
                    result -> manager.onUpdateMatchResult(
                        (TurnBasedMultiplayer.UpdateMatchResult) result));
    }

    /**
     * Picks the participant after the local player in getParticipantIds order. With ids [a, b, c]
     * and local player b, the index is 2, so c plays next. With local player c, the index is 3,
     * past the end, so it wraps to a when no auto-match slots remain and returns null while slots
     * are still open.
     */
    private String getNextParticipantId() {
        if (manager.currentMatch == null) {
            return null;
        }

        String playerId = Games.Players.getCurrentPlayerId(
                manager.gameHelper
                        .getApiClient());
        String myParticipantId = manager.currentMatch
                .getParticipantId(playerId);

        ArrayList<String> participantIds = manager.currentMatch
                .getParticipantIds();

        int desiredIndex = -1;

        // The loop does not stop at a match, so the last equal id decides the index.
        for (int i = 0; i < participantIds.size(); i++) {
            if (participantIds.get(i).equals(myParticipantId)) {
                desiredIndex = i + 1;
            }
        }

        if (desiredIndex < participantIds.size()) {
            return participantIds.get(desiredIndex);
        }

        if (manager.currentMatch
                .getAvailableAutoMatchSlots() <= 0) {
            // No automatch slots left, so start over with the first participant.
            return participantIds.get(0);
        } else {
            // Not fully automatched yet, so no next participant is given.
            return null;
        }
    }
}
