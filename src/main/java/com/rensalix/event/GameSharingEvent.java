/*
 * Event whose getType always reports GAME_SHARING and carries no data.
 */
package com.rensalix.event;

public final class GameSharingEvent implements Event {
    @Override
    public final BoardGameEventType getType() {
        return BoardGameEventType.GAME_SHARING;
    }
}
