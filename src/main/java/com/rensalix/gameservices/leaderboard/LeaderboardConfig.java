/*
 * Describes one leaderboard by its storage key, its ordering type and a display type; forKey is
 * the only way to build one.
 */
package com.rensalix.gameservices.leaderboard;

public final class LeaderboardConfig {

    /**
     * Always picks MAX_FIRST ordering with INTEGER display, so higher scores count as better.
     */
    public static LeaderboardConfig forKey(String key) {
        return new LeaderboardConfig(
                key,
                LeaderboardType.MAX_FIRST,
                LeaderboardDisplayType.INTEGER);
    }

    public final String key;
    public final LeaderboardType type;
    private final LeaderboardDisplayType displayType;

    private LeaderboardConfig(String key, LeaderboardType type, LeaderboardDisplayType displayType) {
        this.key = key;
        this.type = type;
        this.displayType = displayType;
    }
}
