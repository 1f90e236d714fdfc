/*
 * Carries no data; signals that surrendering succeeded.
 */
package com.rensalix.event;

public final class SurrenderSucceededEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SURRENDER_SUCCEEDED;
    }
}
