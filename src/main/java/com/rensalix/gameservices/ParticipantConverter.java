/*
 * Guava Function that turns a Participant into a PlayerInfo of its id and display name.
 * DeliverMatchStateTask uses it to build the player list, and any input other than a Participant
 * fails the cast.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.common.base.Function;

final class ParticipantConverter implements Function {

    private final OnlineMatchManager manager;

    ParticipantConverter(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object input) {
        return OnlineMatchManager.toPlayerInfo((Participant) input);
    }
}
