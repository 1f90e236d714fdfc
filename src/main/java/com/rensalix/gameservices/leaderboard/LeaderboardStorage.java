/*
 * Stores one long score per leaderboard key; reads report an absent score as null, either directly
 * or through a callback.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.util.function.ValueConsumer;

public interface LeaderboardStorage {

    Long getScore(String leaderboardKey);

    void putScore(String leaderboardKey, long score);

    void fetchScore(String leaderboardKey, ValueConsumer<Long> callback);
}
