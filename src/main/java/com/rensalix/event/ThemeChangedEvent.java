/*
 * Event whose getType always reports THEME_CHANGED and carries no data.
 */
package com.rensalix.event;

public final class ThemeChangedEvent implements Event {
    @Override
    public final BoardGameEventType getType() {
        return BoardGameEventType.THEME_CHANGED;
    }
}
