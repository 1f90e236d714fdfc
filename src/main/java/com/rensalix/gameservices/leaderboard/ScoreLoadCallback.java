/*
 * Receives a loaded score for one tracker, copies it into the tracker's session score and reports
 * it to the listener along with the registry and the leaderboard key.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.util.function.ValueConsumer;

public final class ScoreLoadCallback implements ValueConsumer<Long> {

    private final ScoreTracker tracker;
    private final LeaderboardListener listener;
    private final LeaderboardRegistry registry;

    @Override
    public void accept(Long score) {
        // A null score means nothing was stored, so the tracker keeps its default and no event
        // fires.
        if (score != null) {
            tracker.sessionScore = score;
            listener.onScoreChanged(
                    registry,
                    tracker.config.key,
                    score);
        }
    }

    public ScoreLoadCallback(
            ScoreTracker tracker,
            LeaderboardListener listener,
            LeaderboardRegistry registry) {
        this.tracker = tracker;
        this.listener = listener;
        this.registry = registry;
    }
}
