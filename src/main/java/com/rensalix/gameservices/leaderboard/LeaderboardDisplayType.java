/*
 * Lists the two ways a leaderboard value can be shown: as an integer or as a time record.
 */
package com.rensalix.gameservices.leaderboard;

public enum LeaderboardDisplayType {

    INTEGER,
    TIME_RECORD;
}
