/*
 * Carries no data; signals an AI error through its event type.
 */
package com.rensalix.event;

public final class AiErrorEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.AI_ERROR;
    }
}
