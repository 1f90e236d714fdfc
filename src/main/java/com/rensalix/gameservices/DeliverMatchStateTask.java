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

        Participant me =
                match.getParticipant(
                        match.getParticipantId(
                                Games.Players.getCurrentPlayerId(
                                        this.manager.gameHelper.getApiClient())));

        com.rensalix.player.GameState gameState = new com.rensalix.player.GameState(
                com.google.common.base.h.a(match.getMatchId(), "gameId"),
                OnlineMatchManager.toPlayerInfo(me),
                ImmutableList.a(
                        com.google.common.collect.g.a(
                                this.manager.currentMatch.getParticipants()).a(
                            new ParticipantConverter(this.manager))
                                .a()),
                match.getData(),
                match.getAvailableAutoMatchSlots(),
                this.manager.currentMatch.getVariant() == 2);

        listener.onStateChanged(gameState, this.forceLoad);
    }
}
