/*
 * Builds one ScoreTracker per leaderboard that the provider reports, keyed by scope, and lets
 * callers look trackers up and reload their scores. Each load goes through the tracker's chosen
 * storage with a ScoreLoadCallback, which writes the result into the tracker and passes it on to
 * the listener.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.gameservices.LeaderboardProvider;

import java.util.HashMap;
import java.util.Map;

public final class LeaderboardRegistry {

    public final LeaderboardListener listener;
    public final Map<LeaderboardScope, ScoreTracker> states = new HashMap<>();

    public LeaderboardRegistry(
            StorageFactoryHolder singleBoardStorageHolder,
            ScoreStorageHolder topEntryStorageHolder,
            LeaderboardProvider gameServicesLeaderboard,
            LeaderboardListener listener) {
        this.listener = listener;
        // With no provider the map stays empty, so getState returns null for every scope and
        // loadScores does nothing.
        if (gameServicesLeaderboard != null) {
            Map<LeaderboardScope, LeaderboardConfig> leaderboardMap = gameServicesLeaderboard.leaderboards();
            for (Map.Entry<LeaderboardScope, LeaderboardConfig> entry : leaderboardMap.entrySet()) {
                LeaderboardConfig config = entry.getValue();
                LeaderboardScope scope = entry.getKey();
                // Only single-player scopes get a primary storage. Multiplayer trackers have a
                // null primary and rely on the secondary storage, which every tracker gets.
                ScoreTracker state = new ScoreTracker(
                        scope.singlePlayer
                                ? singleBoardStorageHolder.factory.create(config) : null,
                        topEntryStorageHolder.factory.create(config),
                        config);
                states.put(scope, state);
            }
        }
    }

    public ScoreTracker getState(LeaderboardScope scope) {
        return states.get(scope);
    }

    public LeaderboardConfig getConfig(LeaderboardScope scope) {
        // Throws NullPointerException for a scope that was never registered, because getState then
        // returns null.
        return getState(scope).config;
    }

    /** Loads each leaderboard's kept score from its primary (local) or secondary (cloud) storage. */
    public void loadScores(boolean secondary) {
        for (ScoreTracker state : states.values()) {
            LeaderboardStorage storage = secondary ? state.secondaryStorage : state.primaryStorage;
            // Skips trackers that lack the requested storage, such as the null primary of a
            // multiplayer scope.
            if (storage != null) {
                storage.fetchScore(state.config.key, new ScoreLoadCallback(state, listener, this));
            }
        }
    }
}
