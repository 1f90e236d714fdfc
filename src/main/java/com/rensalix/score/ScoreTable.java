/*
 * Converts between player levels and scores in both directions.
 */
package com.rensalix.score;

public interface ScoreTable {
    int scoreFor(PlayerLevel level);

    PlayerLevel levelFor(long score);
}
