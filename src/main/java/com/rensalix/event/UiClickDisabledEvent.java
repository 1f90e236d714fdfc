/*
 * Carries no data; signals a click while UI clicks are disabled.
 */
package com.rensalix.event;

public final class UiClickDisabledEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.UI_CLICK_DISABLED;
    }
}
