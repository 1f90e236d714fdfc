/*
 * Orders a leaderboard: MAX_FIRST treats higher scores as better, and MIN_FIRST treats lower ones
 * as better.
 */
package com.rensalix.gameservices.leaderboard;

public enum LeaderboardType {

    MAX_FIRST,
    MIN_FIRST;
}
