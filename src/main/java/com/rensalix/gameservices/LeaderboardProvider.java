/*
 * Supplies the leaderboard configuration for each leaderboard scope.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;

import java.util.Map;

public interface LeaderboardProvider {
    Map<LeaderboardScope, LeaderboardConfig> leaderboards();
}
