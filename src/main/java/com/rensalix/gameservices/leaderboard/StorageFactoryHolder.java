package com.rensalix.gameservices.leaderboard;

/**
 * Holds the factory for the storage that keeps record scores, created only for
 * single-player leaderboards.
 */
public final class StorageFactoryHolder {

    /**
     * LeaderboardRegistry calls this only for scopes whose singlePlayer is true.
     */
    final StorageFactory factory;

    public StorageFactoryHolder(StorageFactory factory) {
        this.factory = factory;
    }
}
