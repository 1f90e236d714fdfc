/*
 * Runnable that posts a new SplashScreenEvent to the event bus in the owning screen's context each
 * time it runs.
 */
package com.rensalix.stage;

import com.rensalix.event.SplashScreenEvent;

final class PostEventRunnable implements Runnable {
    private final BoardStageScreen owner;

    PostEventRunnable(BoardStageScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.context.eventBus.post(new SplashScreenEvent());
    }
}
