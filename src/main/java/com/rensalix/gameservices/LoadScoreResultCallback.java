/*
 * Passes the raw value of a loaded player score to a callback.
 */
package com.rensalix.gameservices;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.rensalix.util.function.ValueConsumer;

final class LoadScoreResultCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        final ValueConsumer callback = this.callback;
        // The cast assumes a LoadPlayerScoreResult; any other Result type throws
        // ClassCastException.
        LeaderboardScore score = ((Leaderboards.LoadPlayerScoreResult) result).getScore();
        // With no score, the callback is never called, so callers get no signal at all.
        if (score != null) {
            callback.accept(score.getRawScore());
        }
    }

    private final ValueConsumer callback;

    LoadScoreResultCallback(ValueConsumer callback) {
        this.callback = callback;
    }
}
