package com.rensalix.provider;

import com.rensalix.event.Event2;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener2;

final class LastMoveRefreshListener implements EventListener2 {
    private final LastMoveView view;

    LastMoveRefreshListener(final LastMoveView view) {
        this.view = view;
    }

    @Override
    public final void onEvent(final Event2 event) {
        if (((Event) event).getType() == BoardGameEventType.REFRESH_VIEW) {
            this.view.lastMoveTo.clear();
            this.view.lastMoveFrom.clear();

            this.view.updateLastMove();
        }
    }
}
