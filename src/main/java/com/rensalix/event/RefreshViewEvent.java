/*
 * Carries no data; asks for the view to refresh.
 */
package com.rensalix.event;

public final class RefreshViewEvent implements Event {

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.REFRESH_VIEW;
    }
}
