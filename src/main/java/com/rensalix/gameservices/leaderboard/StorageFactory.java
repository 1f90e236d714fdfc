/*
 * Creates the storage for one leaderboard from its config; the registry calls it once per
 * leaderboard.
 */
package com.rensalix.gameservices.leaderboard;

public interface StorageFactory {

    LeaderboardStorage create(LeaderboardConfig config);
}
