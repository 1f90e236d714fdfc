/*
 * Serves a fixed map with exactly two entries, SINGLE and MULTIPLAYER, built once from the
 * constructor's configs.
 */
package com.rensalix.gameservices;

import com.google.common.collect.ImmutableMap;
import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;

import java.util.Map;

public final class StaticLeaderboardProvider implements LeaderboardProvider {
    private final Map<LeaderboardScope, LeaderboardConfig> leaderboards;

    public StaticLeaderboardProvider(LeaderboardConfig single, LeaderboardConfig multiplayer) {
        // ImmutableMap.of rejects null keys and values, so both configs must be non-null, and
        // callers cannot change the returned map.
        this.leaderboards = ImmutableMap.of(LeaderboardScope.SINGLE, single, LeaderboardScope.MULTIPLAYER, multiplayer);
    }

    @Override
    public Map<LeaderboardScope, LeaderboardConfig> leaderboards() {
        return leaderboards;
    }
}
