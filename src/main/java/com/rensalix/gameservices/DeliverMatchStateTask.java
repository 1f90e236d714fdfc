/*
 * Builds a game-side copy of the manager's current match and hands it, with the forceLoad flag
 * unchanged, to the resolved game state listener. It reads currentMatch when it runs, not when it
 * was queued, so it delivers whichever match is current at that moment. It runs on whatever thread
 * the manager's executor uses.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.common.collect.ImmutableList;
import com.rensalix.player.GameStateListener;

final class DeliverMatchStateTask implements Runnable {

    private final OnlineMatchManager manager;
    private final boolean forceLoad;

    DeliverMatchStateTask(OnlineMatchManager manager, boolean forceLoad) {
        this.manager = manager;
        this.forceLoad = forceLoad;
    }

    @Override
    public final void run() {

        GameStateListener listener = this.manager.valueHolder.get();

        TurnBasedMatch match = this.manager.currentMatch;

        // Finds the local player's participant by mapping the signed-in player id to this match's
        // participant id.
        Participant me =
                match.getParticipant(
                        match.getParticipantId(
                                Games.Players.getCurrentPlayerId(
                                        this.manager.gameHelper.getApiClient())));

        // Variant 2 is the one startNewMatch sets when auto-match criteria exist, so the last
        // argument is true only for matches created that way. getData can be null here, because
        // onInitiateMatchResult notifies for a new match that has no data yet.
        com.rensalix.player.OnlineMatch gameState = new com.rensalix.player.OnlineMatch(
                com.google.common.base.Preconditions.checkNotNull(match.getMatchId(), "gameId"),
                OnlineMatchManager.toPlayerInfo(me),
                ImmutableList.copyOf(
                        com.google.common.collect.FluentIterable.from(
                                this.manager.currentMatch.getParticipants()).transform(
                            new ParticipantConverter(this.manager))
                                .toList()),
                match.getData(),
                match.getAvailableAutoMatchSlots(),
                this.manager.currentMatch.getVariant() == 2);

        listener.onStateChanged(gameState, this.forceLoad);
    }
}
