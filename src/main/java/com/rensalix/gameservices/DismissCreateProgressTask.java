/*
 * Closes the progress indicator shown by startNewMatch, which passes this task to the task runner
 * together with CreateMatchTask.
 */
package com.rensalix.gameservices;

final class DismissCreateProgressTask implements Runnable {

    private final OnlineMatchManager manager;

    DismissCreateProgressTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.progressIndicator
                .dismissProgress(this.manager.activity);
    }
}
