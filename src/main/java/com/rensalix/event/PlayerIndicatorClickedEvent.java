/*
 * Carries no data; signals a click on the player indicator.
 */
package com.rensalix.event;

public final class PlayerIndicatorClickedEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.PLAYER_INDICATOR_CLICKED;
    }
}
