/*
 * Supplies a StaticLeaderboardProvider holding two fixed leaderboard configurations, one for
 * single-player and one for multiplayer, each built from a string key.
 */
package com.rensalix.application;

import com.rensalix.gameservices.LeaderboardProvider;
import com.rensalix.gameservices.StaticLeaderboardProvider;
import com.rensalix.gameservices.leaderboard.LeaderboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardProviderFactory implements Factory<LeaderboardProvider> {
  private final PlatformModule module;

  @Override
  public final LeaderboardProvider get() {
    // LeaderboardConfig.forKey runs for both keys on every get call. The argument order puts the
    // single-player config first and the multiplayer config second.
    return Preconditions.checkNotNull(new StaticLeaderboardProvider(LeaderboardConfig.forKey("leaderboard_single"),
        LeaderboardConfig.forKey("leaderboard_multiplayer")),
        "");
  }

  public LeaderboardProviderFactory(PlatformModule module) {
    this.module = module;
  }
}
