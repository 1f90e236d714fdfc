/*
 * Callback that receives the registry, the leaderboard key and the score whenever a stored score
 * is loaded.
 */
package com.rensalix.gameservices.leaderboard;

public interface LeaderboardListener {

    void onScoreChanged(LeaderboardRegistry registry, String leaderboardKey, long score);
}
