/*
 * Event reporting a score submitted to a leaderboard scope. Both the scope and the long score are
 * public final fields set once by the constructor.
 */
package com.rensalix.event;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

public final class ScoreSubmittedEvent implements Event {

    public final LeaderboardScope leaderboard;

    public final long score;

    public ScoreSubmittedEvent(
        final LeaderboardScope leaderboard,
        final long score
    ) {
        this.leaderboard = leaderboard;
        this.score = score;
    }

    @Override
    public BoardGameEventType getType() {
        return BoardGameEventType.SCORE_SUBMITTED;
    }
}
