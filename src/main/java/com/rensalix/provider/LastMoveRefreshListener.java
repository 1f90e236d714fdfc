/*
 * On each REFRESH_VIEW bus event, empties both last-move highlights and has the LastMoveView work
 * out and redraw them again; other event types are ignored. The cast assumes the bus delivers
 * Event instances.
 */
package com.rensalix.provider;

import com.rensalix.event.BusEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener;

final class LastMoveRefreshListener implements EventListener {
    private final LastMoveView view;

    LastMoveRefreshListener(final LastMoveView view) {
        this.view = view;
    }

    @Override
    public final void onEvent(final BusEvent event) {
        if (((Event) event).getType() == BoardGameEventType.REFRESH_VIEW) {
            this.view.lastMoveTo.clear();
            this.view.lastMoveFrom.clear();

            this.view.updateLastMove();
        }
    }
}
