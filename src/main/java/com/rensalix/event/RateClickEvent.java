/*
 * Carries no data; signals a rate button click.
 */
package com.rensalix.event;

public final class RateClickEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.RATE_CLICK;
    }
}
