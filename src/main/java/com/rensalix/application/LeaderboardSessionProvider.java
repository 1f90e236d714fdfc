/*
 * A StorageFactory that hands back storage built from one fixed PreferencesLeaderboardStorage,
 * given at construction, no matter which config is asked for.
 */
package com.rensalix.application;

import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardStorage;
import com.rensalix.gameservices.leaderboard.PreferencesLeaderboardStorage;
import com.rensalix.gameservices.leaderboard.StorageFactory;

final class LeaderboardSessionProvider implements StorageFactory {
    private final PreferencesLeaderboardStorage leaderboard;

    LeaderboardSessionProvider(PreferencesLeaderboardStorage leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public final LeaderboardStorage create(LeaderboardConfig input) {
        return ActivityBindings.asLeaderboardStorage(leaderboard);

    }
}
