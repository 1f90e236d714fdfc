// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api): the connection to
// the Play services. There is no server here: connect() signs the account in at once and reports it to the
// connection callbacks. The account (setAccountName) is the player; without one, the client gets its own
// player id.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private static int clients;

    private final ConnectionCallbacks callbacks;
    private final String playerId;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks callbacks, String accountName) {
        this.callbacks = callbacks;
        this.playerId = accountName != null ? accountName : "player" + (++clients);
    }

    public void connect() {
        if (!connected) {
            connected = true;
            if (callbacks != null) {
                callbacks.onConnected(null);
            }
        }
    }

    public void disconnect() {
        connected = false;
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    /** The signed-in player, read by the stand-in Games APIs. */
    public String getPlayerId() {
        return playerId;
    }

    public static final class Builder {
        private final ConnectionCallbacks callbacks;
        private String accountName;

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks, accountName);
        }
    }
}
