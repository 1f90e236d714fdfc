/*
 * Runnable that posts a UI click event before running a wrapped action.
 */
package com.rensalix.event;

final class ClickPostingRunnable implements Runnable {

    private final EventBus eventBus;

    private final Runnable action;

    ClickPostingRunnable(
        final EventBus eventBus,
        final Runnable action) {

        this.eventBus = eventBus;
        this.action = action;
    }

    @Override
    public void run() {

        // The click event goes out first, so listeners see it before the action's effects.
        eventBus.post(
            new UiClickEvent()
        );

        action.run();
    }
}
