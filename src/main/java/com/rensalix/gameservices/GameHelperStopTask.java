/*
 * Stops the sign-in helper by disconnecting the API client if it is connected, then resetting
 * connecting, expectingResolution and the activity reference. Instances come only from create,
 * which returns them typed as Runnable.
 */
package com.rensalix.gameservices;

import com.rensalix.gamehelper.GameHelper;

public final class GameHelperStopTask implements Runnable {
    @Override
    public final void run() {
        helper.debugLog("onStop");
        helper.assertConfigured("onStop");
        if (helper.googleApiClient.isConnected()) {
            helper.debugLog("Disconnecting client due to onStop");
            helper.googleApiClient.disconnect();
        } else {
            helper.debugLog("Client already disconnected when we got onStop.");
        }
        // Clearing connecting makes ActivityResultTask ignore a resolution result that arrives
        // after the stop.
        helper.connecting = false;
        helper.expectingResolution = false;
        // The activity is released here; GameHelperStartTask sets it again on the next start.
        helper.activity = null;
    }

    private final GameHelper helper;

    private GameHelperStopTask(GameHelper helper) {
        this.helper = helper;
    }

    public static Runnable create(GameHelper helper) {
        return new GameHelperStopTask(helper);
    }
}
