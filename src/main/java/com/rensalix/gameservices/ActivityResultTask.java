/*
 * Handles one activity result as a Runnable, branching on the request code. One branch loads or
 * creates a saved-game snapshot. Two branches start a new online match or resume a selected one.
 * The rest go to the sign-in helper, which reconnects, records a cancellation or gives up. It
 * reads and writes state held by the GooglePlayGameServices owner and its GameHelper, and needs no
 * call order beyond construction followed by run.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.gamehelper.GameHelperUtils;
import com.rensalix.util.function.ValueConsumer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

public final class ActivityResultTask implements Runnable {
    private final GooglePlayGameServices owner;
    private final int requestCode;
    private final int responseCode;
    /**
     * Result intent; it can be null, and only the snapshot branch checks for that.
     */
    private final Intent data;

    @Override
    public final void run() {
        final GooglePlayGameServices owner = this.owner;
        final int requestCode = this.requestCode;
        final int responseCode = this.responseCode;
        final Intent data = this.data;

        // The snapshot branch acts only on RESULT_OK with non-null data, and the extra present
        // chooses between loading and creating; with neither extra, nothing happens.
        if (requestCode == 9009) {
            if (responseCode == Activity.RESULT_OK && (data != null)) {
                if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                    // load a snapshot
                    owner.logger.log("Loading snapshot");
                    SnapshotMetadata ssMetadata = data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                    SnapshotManager snapshotHelper = owner.snapshotManager;
                    ValueConsumer<SavedGameData> callback = owner.gameDataCallback;
                    snapshotHelper.logger.log("Loading from snapshot");
                    // The progress indicator is shown before LoadSnapshotTask starts, and
                    // owner.gameDataCallback receives the loaded SavedGameData.
                    snapshotHelper.progressIndicator.showProgress(snapshotHelper.activity);
                    new LoadSnapshotTask(snapshotHelper, ssMetadata, callback).execute(new Void[0]);
                } else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                    // create a new snapshot named with a unique string
                    if (owner.gameData != null) {
                        owner.logger.log("Save a new snapshot");
                        // The snapshot name is a random non-negative integer of up to 281 bits
                        // printed in base 13, so at most 76 digits; collisions are unlikely but
                        // not ruled out.
                        String unique = new BigInteger(281, new Random())
                                .toString(13);
                        SnapshotManager snapshotHelper = owner.snapshotManager;
                        SavedGameData gameData = owner.gameData;
                        // Nothing is saved when owner.gameData is null, so a create request is
                        // then dropped.
                        new SaveSnapshotTask(snapshotHelper, unique, gameData).execute(new Void[0]);
                        // run the post-save callback
                        if (owner.onSaved != null) {
                            // onSaved is handed to owner.executor right after the save task is
                            // started, not by the task itself.
                            owner.executor.execute(owner.onSaved);
                        }
                    }
                }
            }
        }
        // This chain is separate from the check above, so a 9009 result also reaches the final
        // else and is logged as not meant for us.
        if (requestCode == 9022) {
            // process the result of the select opponents view -- a list of
            // invitees has been returned
            OnlineMatchManager matchManager = owner.matches;
            if (responseCode == Activity.RESULT_OK) {
                // The match listener is registered only on RESULT_OK, before the match is started
                // or updated.
                matchManager.registerListener();
                matchManager.logger.log("Select opponents done.");
                ArrayList<String> invitees = data
                        .getStringArrayListExtra("players");

                // Both auto-match counts default to 0 when the extra is absent.
                int minAutoMatchPlayers = data.getIntExtra(
                        "min_automatch_players", 0);

                int maxAutoMatchPlayers = data.getIntExtra(
                        "max_automatch_players", 0);

                matchManager.startNewMatch(invitees, minAutoMatchPlayers,
                        maxAutoMatchPlayers);
            }
        } else if (requestCode == 9029) {
            // process the result of the show matches view -- the player may
            // have selected a match to resume...
            OnlineMatchManager matchManager = owner.matches;
            if (responseCode == Activity.RESULT_OK) {
                matchManager.registerListener();
                // get the match the player selected
                TurnBasedMatch match = data
                        .getParcelableExtra("turn_based_match");

                // A missing match leaves the state alone; otherwise the selected match is passed
                // to updateMatchState with true.
                if (match != null) {
                    matchManager.updateMatchState(match, true);
                }
            }
        } else {
            GameHelper gameHelper = owner.gameHelper;
            // Only 9001 gets the RC_RESOLVE label in the log; other codes print as numbers.
            gameHelper.debugLog("onActivityResult: req="
                    + (requestCode == 9001 ? "RC_RESOLVE"
                    : String.valueOf(requestCode)) + ", resp="
                    + GameHelperUtils.responseCodeToString(responseCode));
            if (requestCode != 9001) {
                gameHelper.debugLog("onActivityResult: request code not meant for us. Ignoring.");
            } else {
                // We have the result from the resolution flow.

                // We're not expecting the result any more (we already have
                // it).
                gameHelper.expectingResolution = false;

                // A resolution result matters only while a connection is in progress;
                // GameHelperStopTask clears connecting, so a late result is ignored here.
                if (!gameHelper.connecting) {
                    // We're not trying to sign in, so ignore this.
                    gameHelper.debugLog("onActivityResult: ignoring because we are "
                            + "not connecting.");
                } else if (responseCode == Activity.RESULT_OK) {
                    // means we can reconnect
                    gameHelper.debugLog("onAR: Resolution was RESULT_OK, so connecting current client again.");
                    // Both RESULT_OK and 10001, which the log calls RECONNECT_REQUIRED, lead to
                    // reconnectClient.
                    gameHelper.reconnectClient();
                } else if (responseCode == 10001) {
                    // A problem came up but we might be able to reconnect
                    gameHelper.debugLog("onAR: Resolution was RECONNECT_REQUIRED, so reconnecting.");
                    gameHelper.reconnectClient();
                } else if (responseCode == 0) {
                    // User cancelled.
                    gameHelper.debugLog("onAR: Got a cancellation result, so disconnecting.");

                    // With connectOnStart cleared, GameHelperStartTask will report a sign-in
                    // failure instead of connecting on the next start.
                    gameHelper.signInCancelled = true;

                    gameHelper.connectOnStart = false;
                    gameHelper.userInitiatedSignIn = false;
                    gameHelper.signInFailureReason = null;
                    gameHelper.connecting = false;
                    gameHelper.googleApiClient.disconnect();

                    // bump # of cancellations in prefs
                    int cancellations = gameHelper.getSignInCancellations();
                    int newValue = gameHelper.getSignInCancellations() + 1;
                    // The count lives in private shared preferences, and commit writes it
                    // synchronously.
                    SharedPreferences.Editor editor = gameHelper.appContext
                            .getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
                    editor.putInt("KEY_SIGN_IN_CANCELLATIONS", newValue);
                    editor.commit();
                    // maxSignInCancellations is only logged here, not enforced.
                    gameHelper.debugLog("onAR: # of cancellations " + cancellations
                            + " --> " + newValue + ", max "
                            + gameHelper.maxSignInCancellations);

                    // Listeners are told that sign-in did not succeed.
                    gameHelper.notifyListener(false);
                } else {
                    // Whatever the error code is, we assume error.
                    gameHelper.debugLog("onAR: responseCode="
                            + GameHelperUtils.responseCodeToString(responseCode)
                            + ", so giving up.");

                    // Requires gameHelper.connectionResult to be set; its error code and the
                    // response code together form the failure reason.
                    gameHelper.giveUp(new GameHelper.SignInFailureReason(gameHelper.connectionResult.getErrorCode(),
                            responseCode));
                }
            }
        }
    }

    public ActivityResultTask(GooglePlayGameServices owner, int requestCode, int responseCode, Intent data) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.responseCode = responseCode;
        this.data = data;
    }
}
