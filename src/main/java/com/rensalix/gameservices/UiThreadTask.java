/*
 * Runs a BeginSignInTask for the owner on the owner's activity UI thread.
 */
package com.rensalix.gameservices;

final class UiThreadTask implements Runnable {
    private final GooglePlayGameServices owner;

    @Override
    public final void run() {
        this.owner.activity.runOnUiThread(new BeginSignInTask(this.owner));
    }

    UiThreadTask(GooglePlayGameServices owner) {
        this.owner = owner;
    }
}
