// Stand-in for Google Play Games' Leaderboards API (com.google.android.gms.games.leaderboard.Leaderboards):
// keeps each player's best submitted score per leaderboard (larger is better) and gives the intents that
// show them.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class Leaderboards {
    public interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }

    private final Map<String, Long> bestScores = new HashMap<>();

    public synchronized void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
        String key = apiClient.getPlayerId() + "/" + leaderboardId;
        Long best = bestScores.get(key);
        // Larger always wins here, while real Play Games leaderboards may be set so that smaller
        // is better.
        if (best == null || score > best) {
            bestScores.put(key, score);
        }
    }

    public synchronized PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
            GoogleApiClient apiClient, String leaderboardId, int span, int leaderboardCollection) {
        // Span and collection are ignored, so every request gets the player's all-time best.
        Long best = bestScores.get(apiClient.getPlayerId() + "/" + leaderboardId);
        final LeaderboardScore score = best == null ? null : new LeaderboardScore(best);
        return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
            @Override
            public LeaderboardScore getScore() {
                return score;
            }

            @Override
            public Status getStatus() {
                return new Status(0);
            }
        });
    }

    public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
