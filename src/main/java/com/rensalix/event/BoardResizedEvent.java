/*
 * Carries no data; signals that the board was resized.
 */
package com.rensalix.event;

public final class BoardResizedEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.BOARD_RESIZED;
    }
}
