/*
 * The game services contract: flags for leaderboard and saved-game support, online play actions,
 * leaderboard screens, the player name, and reading and submitting a score for each scope.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

public interface GameServices {
    boolean supportsLeaderboards();

    boolean isSavedGamesSupported();

    void showSavedGames(SnapshotRequest request);

    void startQuickMatch();

    void playOnline();

    void showInvitations();

    void rematch();

    void showLeaderboard(LeaderboardScope scope);

    void showAllLeaderboards();

    String getPlayerName();

    long getScore(LeaderboardScope scope);

    void submitScore(LeaderboardScope scope, long score);
}
