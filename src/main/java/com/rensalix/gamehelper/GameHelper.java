/*
 * Runs the Play Games sign-in state machine around a GoogleApiClient. setup builds the client and
 * has to come before any call that uses it. A connection failure either opens the failure's
 * resolution activity or ends in giveUp, and the connected, suspended, non-resolving and given-up
 * outcomes reach the single listener through notifyListener. The flags connecting,
 * expectingResolution and userInitiatedSignIn carry state between the asynchronous client
 * callbacks and explicit sign-in requests. A cancellation count stored in shared preferences
 * limits automatic resolution attempts, and GameHelperUtils gives result codes readable names in
 * failure reasons.
 */
package com.rensalix.gamehelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

/**
 * Signs the player in to Play Games: connects the API client on start, resolves connection failures through
 * the resolution activity (request 9001) and tells its listener whether sign-in succeeded.
 */
public final class GameHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * notifyListener chooses between these two callbacks, and only the one listener passed to
     * setup receives them.
     */
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /**
     * Immutable pair of codes stored by giveUp; resolveConnectionResult passes -100 as the
     * activity result code when a failure has no resolution.
     */
    public static final class SignInFailureReason {
        public final int serviceErrorCode;
        public final int activityResultCode;

        public SignInFailureReason(int serviceErrorCode, int activityResultCode) {
            this.serviceErrorCode = serviceErrorCode;
            this.activityResultCode = activityResultCode;
        }

        @Override
        public String toString() {
            // The activity code is rendered through responseCodeToString, so 10002 prints as
            // RESULT_SIGN_IN_FAILED while -100 prints as plain digits.
            return "SignInFailureReason(serviceErrorCode:" + serviceErrorCode + ", activityResultCode:"
                    + GameHelperUtils.responseCodeToString(activityResultCode) + ")";
        }
    }

    public Activity activity;
    public Context appContext;
    public Handler handler;
    public GoogleApiClient googleApiClient;
    public boolean showErrorDialogs = true;
    public boolean connectOnStart = true;
    /**
     * Set by beginUserInitiatedSignIn and cleared by onConnected, onConnectionSuspended, a
     * non-resolving failure or giveUp; while it is set, repeated sign-in requests are ignored.
     */
    public boolean connecting;
    /**
     * Set while a resolution activity is being started, so resolveConnectionResult does not start
     * another one.
     */
    public boolean expectingResolution;
    public boolean signInCancelled;
    /**
     * Makes onConnectionFailed resolve whatever the cancellation count is; it is set by
     * beginUserInitiatedSignIn and cleared in onConnected.
     */
    public boolean userInitiatedSignIn;
    public SignInFailureReason signInFailureReason;
    public ConnectionResult connectionResult;
    public TurnBasedMatch turnBasedMatch;
    /**
     * Automatic resolution stops once the stored cancellation count reaches this value: with 3
     * stored, a failure the user did not start is reported rather than resolved.
     */
    public final int maxSignInCancellations = 3;

    private GameHelperListener listener;
    private boolean setupDone;

    public GameHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Can run only once. new Handler() binds to the calling thread's looper, so setup needs a
     * thread that has one, such as the UI thread. The client gets this object as both its
     * connection and its failure callback.
     */
    public void setup(GameHelperListener listener) {
        if (setupDone) {
            throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
        }
        this.listener = listener;
        this.appContext = activity.getApplicationContext();
        this.handler = new Handler();
        this.googleApiClient = new GoogleApiClient.Builder(activity, this, this).build();
        this.setupDone = true;
    }

    public void assertConfigured(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("GameHelper error: Operation attempted without setup: " + operation
                    + ". The setup() method must be called before attempting any other operation.");
        }
    }

    public GoogleApiClient getApiClient() {
        assertConfigured("getApiClient");
        return googleApiClient;
    }

    /**
     * Returns false before setup instead of throwing the way getApiClient does.
     */
    public boolean isSignedIn() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    /**
     * Clears the stored cancellation count and signInCancelled, so later failures can be resolved
     * again. It then reports an existing connection, ignores a request made while already
     * connecting, resumes a stored failure's resolution, or starts a fresh connect.
     */
    public void beginUserInitiatedSignIn() {
        debugLog("beginUserInitiatedSignIn: resetting attempt count.");
        SharedPreferences.Editor editor = appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        // commit writes synchronously, so the zero count is stored before the connection attempt
        // below.
        editor.commit();
        signInCancelled = false;
        connectOnStart = true;
        if (googleApiClient.isConnected()) {
            Log.w("GameHelper", "beginUserInitiatedSignIn() called when already connected.");
            notifyListener(true);
            return;
        } else if (connecting) {
            Log.w("GameHelper", "beginUserInitiatedSignIn() called when already connecting.");
            return;
        }
        userInitiatedSignIn = true;
        connecting = true;
        // A failure kept from an earlier onConnectionFailed is resolved directly instead of
        // connecting again first.
        if (connectionResult != null) {
            debugLog("beginUserInitiatedSignIn: continuing pending sign-in flow.");
            resolveConnectionResult();
        } else {
            debugLog("beginUserInitiatedSignIn: starting new sign-in flow.");
            googleApiClient.connect();
        }
    }

    /**
     * Calls connect when disconnected and reconnect when connected; the warning marks the
     * disconnected case.
     */
    public void reconnectClient() {
        if (!googleApiClient.isConnected()) {
            Log.w("GameHelper", "reconnectClient() called when client is not connected.");
            googleApiClient.connect();
        } else {
            debugLog("Reconnecting client.");
            googleApiClient.reconnect();
        }
    }

    public int getSignInCancellations() {
        return appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    /**
     * Does nothing if no listener was set.
     */
    public void notifyListener(boolean success) {
        debugLog("Notifying LISTENER of sign-in " + (success ? "SUCCESS" : "FAILURE"));
        if (listener != null) {
            if (success) {
                listener.onSignInSucceeded();
            } else {
                listener.onSignInFailed();
            }
        }
    }

    /**
     * Clears connectOnStart, drops any live connection, stores the reason, may show a generic
     * error dialog, ends the connecting state and reports failure.
     */
    public void giveUp(SignInFailureReason reason) {
        connectOnStart = false;
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        signInFailureReason = reason;
        debugLog("giveUp: giving up on connection. " + reason);
        // The dialog needs an activity window, so it is skipped when there is no activity or
        // showErrorDialogs is off.
        if (showErrorDialogs && activity != null) {
            new AlertDialog.Builder(activity)
                    .setMessage("Failed to sign in. Please check your network connection and try again.")
                    .setNeutralButton(android.R.string.ok, null)
                    .create()
                    .show();
        }
        connecting = false;
        notifyListener(false);
    }

    public void debugLog(String message) {
        Log.d("GameHelper", "GameHelper: " + message);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        debugLog("onConnected: connected!");
        // When a hint is present, its turn_based_match entry replaces turnBasedMatch, possibly
        // with null; without a hint the previous value stays.
        if (connectionHint != null) {
            turnBasedMatch = connectionHint.getParcelable("turn_based_match");
        }
        signInFailureReason = null;
        connectOnStart = true;
        userInitiatedSignIn = false;
        connecting = false;
        notifyListener(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        debugLog("onConnectionSuspended, cause=" + cause);
        // Disconnects instead of waiting for the client to recover, and reports failure to the
        // listener.
        googleApiClient.disconnect();
        signInFailureReason = null;
        connecting = false;
        notifyListener(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        debugLog("onConnectionFailed: result " + result.getErrorCode());
        connectionResult = result;
        // Resolves when the user asked, or when nothing was cancelled and fewer than
        // maxSignInCancellations are stored. For example, with a stored count of 3 and no user
        // request the failure is reported at once, while with a count of 2 it is still resolved.
        boolean shouldResolve = userInitiatedSignIn
                || (!signInCancelled && getSignInCancellations() < maxSignInCancellations);
        if (shouldResolve) {
            resolveConnectionResult();
        } else {
            debugLog("onConnectionFailed: since we won't resolve, failing now.");
            connecting = false;
            notifyListener(false);
        }
    }

    /**
     * Returns early while a resolution is already being started or when there is no activity to
     * launch it from.
     */
    private void resolveConnectionResult() {
        if (expectingResolution || activity == null) {
            return;
        }
        if (connectionResult.hasResolution()) {
            try {
                expectingResolution = true;
                // Android delivers the resolution result to the activity's onActivityResult under
                // request code 9001.
                connectionResult.startResolutionForResult(activity, 9001);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the flag is cleared and a plain connect
                // is retried; another failure comes back through onConnectionFailed.
                debugLog("SendIntentException, so connecting again.");
                expectingResolution = false;
                googleApiClient.connect();
            }
        } else {
            giveUp(new SignInFailureReason(connectionResult.getErrorCode(), -100));
        }
    }
}
