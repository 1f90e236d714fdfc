/*
 * Tracks one leaderboard's best score and routes new scores to up to two storages. submitScore
 * writes record-breaking scores to the primary storage and any score past the default to the
 * secondary storage. getBestScore merges the record kept here with the score loaded through
 * ScoreLoadCallback.
 */
package com.rensalix.gameservices.leaderboard;

public final class ScoreTracker {

    public final LeaderboardStorage primaryStorage;
    public final LeaderboardStorage secondaryStorage;
    public final LeaderboardConfig config;

    /**
     * Starts at the default, and only submitScore changes it.
     */
    private long storedScore;
    long sessionScore;

    public ScoreTracker(LeaderboardStorage primaryStorage, LeaderboardStorage secondaryStorage, LeaderboardConfig config) {
        this.primaryStorage = primaryStorage;
        this.secondaryStorage = secondaryStorage;
        this.config = config;

        this.storedScore = defaultScore(config.type);
        this.sessionScore = defaultScore(config.type);
    }

    public void submitScore(long score) {
        // If primary storage is available, only save if this score is a record.
        if (primaryStorage != null) {
            // The comparison is strict, so a tie is never a record. With MAX_FIRST and storedScore
            // 50, submitting 50 writes nothing, while submitting 51 writes 51.
            boolean isRecord = config.type == LeaderboardType.MAX_FIRST
                    ? score > storedScore : score < storedScore;
            if (isRecord) {
                storedScore = score;
                primaryStorage.putScore(config.key, score);
            }
        }

        // If secondary storage is available, only save if this score beats the default score.
        if (secondaryStorage != null) {
            // For MAX_FIRST any score above 0 qualifies, and for MIN_FIRST any score below
            // 99999999 does.
            boolean validValue = config.type == LeaderboardType.MAX_FIRST
                    ? score > defaultScore(LeaderboardType.MAX_FIRST)
                    : score < defaultScore(LeaderboardType.MIN_FIRST);
            if (validValue) {
                secondaryStorage.putScore(config.key, score);
            }
        }
    }

    public long getBestScore() {
        // A MIN_FIRST example: a stored score of 120 and a loaded score of 95 give 95.
        return config.type == LeaderboardType.MAX_FIRST
                ? Math.max(storedScore, sessionScore)
                : Math.min(storedScore, sessionScore);
    }

    private static long defaultScore(LeaderboardType type) {
        return type == LeaderboardType.MIN_FIRST ? 99999999 : 0;
    }
}
