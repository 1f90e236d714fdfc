/*
 * Carries no data; signals that a new game started.
 */
package com.rensalix.event;

public final class NewGameEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.NEW_GAME;
    }
}
