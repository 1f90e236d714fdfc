/*
 * Runnable that, when run, posts a new UpgradeButtonClickedEvent on the event bus held by the
 * given BoardMainScreen.
 */
package com.rensalix.screen;

import com.rensalix.event.UpgradeButtonClickedEvent;

final class ScreenEventPoster implements Runnable {

    private final BoardMainScreen screen;

    ScreenEventPoster(BoardMainScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.eventBus.post(new UpgradeButtonClickedEvent());
    }
}
