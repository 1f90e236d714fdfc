// Stand-in for Google Play Games' LeaderboardScore (com.google.android.gms.games.leaderboard).
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long rawScore;

    LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    public long getRawScore() {
        return rawScore;
    }
}
