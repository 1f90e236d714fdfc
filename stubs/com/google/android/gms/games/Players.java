// Stand-in for Google Play Games' Players API (com.google.android.gms.games.Players).
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
    public String getCurrentPlayerId(GoogleApiClient apiClient) {
        return apiClient.getPlayerId();
    }

    public Player getCurrentPlayer(GoogleApiClient apiClient) {
        return apiClient.isConnected() ? new Player(apiClient.getPlayerId()) : null;
    }
}
