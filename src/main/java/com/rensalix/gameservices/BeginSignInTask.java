/*
 * A Runnable that starts a user-initiated sign-in through its owner's game helper.
 */
package com.rensalix.gameservices;

final class BeginSignInTask implements Runnable {
    private final GooglePlayGameServices owner;

    @Override
    public final void run() {
        this.owner.gameHelper.beginUserInitiatedSignIn();
    }

    BeginSignInTask(GooglePlayGameServices owner) {
        this.owner = owner;
    }
}
