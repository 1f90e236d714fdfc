/*
 * Event whose getType always reports GAME_SERVICES_SIGNED_IN and carries no data.
 */
package com.rensalix.event;

public final class GameServicesSignedInEvent implements Event {
    @Override
    public final BoardGameEventType getType() {
        return BoardGameEventType.GAME_SERVICES_SIGNED_IN;
    }
}
