/*
 * Event for a UI click, plus a helper that wraps actions so each run posts one.
 */
package com.rensalix.event;

public final class UiClickEvent implements Event {

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.UI_CLICK;
    }

    /**
     * Each run of the returned runnable posts a fresh click event on the bus, then runs the
     * action.
     */
    public static Runnable wrapWithClickEvent(
        final EventBus<Event> eventBus,
        final Runnable action) {

        return new ClickPostingRunnable(eventBus, action);
    }
}
