/*
 * On REFRESH_VIEW, clears the MoveHintsView's arrows. Because refresh adds arrows only when none
 * are shown, the next refresh then rebuilds them.
 */
package com.rensalix.provider;

import com.rensalix.event.BusEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener;

final class RefreshViewListener implements EventListener {

    private final MoveHintsView view;

    RefreshViewListener(final MoveHintsView view) {
        this.view = view;
    }

    @Override
    public final void onEvent(final BusEvent event) {
        if (((Event) event).getType() == BoardGameEventType.REFRESH_VIEW) {
            this.view.clear();
        }
    }
}
