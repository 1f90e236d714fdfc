package com.rensalix.gameservices.leaderboard;

/**
 * Holds the factory for the storage that receives every score beating the default score,
 * created for each leaderboard.
 */
public final class ScoreStorageHolder {

    /**
     * LeaderboardRegistry uses this factory for every scope, single-player or multiplayer.
     */
    final StorageFactory factory;

    public ScoreStorageHolder(StorageFactory factory) {
        this.factory = factory;
    }
}
