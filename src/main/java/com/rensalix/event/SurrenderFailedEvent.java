/*
 * Carries no data; signals that surrendering failed.
 */
package com.rensalix.event;

public final class SurrenderFailedEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SURRENDER_FAILED;
    }
}
