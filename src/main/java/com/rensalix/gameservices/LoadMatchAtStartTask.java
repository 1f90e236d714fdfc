/*
 * Adopts a turn-based match the game helper already holds as the current match, registers for
 * updates and forces a load into the game. Without such a match it only logs.
 */
package com.rensalix.gameservices;

import android.util.Log;

final class LoadMatchAtStartTask implements Runnable {

    private final OnlineMatchManager manager;

    LoadMatchAtStartTask(OnlineMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {

        boolean hasMatch = this.manager.gameHelper.turnBasedMatch != null;

        if (hasMatch) {
            this.manager.logger.log("loadMatchAtStart has match");
            // A disconnected client only triggers a warning; the match is still adopted below.
            if (!this.manager.gameHelper.googleApiClient.isConnected()) {
                Log.w(
                        "GameHelper",
                        "Warning: getTurnBasedMatch() should only be called when signed in, that is, after getting onSignInSuceeded()");
            }
            this.manager.currentMatch = this.manager.gameHelper.turnBasedMatch;

            this.manager.registerListener();
            this.manager.notifyGame(true);
        } else {
            this.manager.logger.log("loadMatchAtStart does not has match");
        }
    }
}
