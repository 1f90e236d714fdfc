/*
 * Pairs the game event bus with the current ThemeMetrics; the theme field is public and not final,
 * so callers may swap themes after construction.
 */
package com.rensalix.layout2;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;

public final class ThemeHolder {

    public final EventBus<GameEvent> eventBus;
    public ThemeMetrics themeMetrics;

    public ThemeHolder(final EventBus<GameEvent> eventBus, final ThemeMetrics themeMetrics) {
        this.eventBus = eventBus;
        this.themeMetrics = themeMetrics;
    }
}
