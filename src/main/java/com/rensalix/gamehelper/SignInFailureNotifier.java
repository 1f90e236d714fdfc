/*
 * A Runnable that tells the game helper's listener sign-in failed, by passing false.
 */
package com.rensalix.gamehelper;

public final class SignInFailureNotifier implements Runnable {
    private final GameHelper gameHelper;

    public SignInFailureNotifier(GameHelper gameHelper) {
        this.gameHelper = gameHelper;
    }

    @Override
    public final void run() {
        gameHelper.notifyListener(false);
    }
}
