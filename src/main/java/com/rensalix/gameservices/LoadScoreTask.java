/*
 * Requests the current player's all-time public score for the owner's leaderboard key through the
 * owner's API client. The reply is routed to LoadScoreResultCallback, which forwards the raw score
 * to the stored callback.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.rensalix.util.function.ValueConsumer;

final class LoadScoreTask implements Runnable {
    private final GameServicesLeaderboard owner;
    private final ValueConsumer callback;

    @Override
    public final void run() {
        final GameServicesLeaderboard owner = this.owner;
        final ValueConsumer callback = this.callback;

        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(owner.gameHelper.getApiClient(), owner.leaderboard.key,
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .setResultCallback(new LoadScoreResultCallback(callback));
    }

    LoadScoreTask(GameServicesLeaderboard owner, ValueConsumer callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
