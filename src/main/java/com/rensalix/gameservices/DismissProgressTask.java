/*
 * Runnable that dismisses the manager's progress indicator on the manager's activity, with the
 * same body as DismissCreateProgressTask.
 */
package com.rensalix.gameservices;

final class DismissProgressTask implements Runnable {

    private final OnlineMatchManager manager;

    DismissProgressTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.progressIndicator
                .dismissProgress(this.manager.activity);
    }
}
