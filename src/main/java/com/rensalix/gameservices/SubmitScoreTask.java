/*
 * Submits the stored score to the owner's leaderboard key through the owner's game-helper API
 * client.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;

final class SubmitScoreTask implements Runnable {
    private final GameServicesLeaderboard owner;
    private final long score;

    @Override
    public final void run() {
        final GameServicesLeaderboard owner = this.owner;
        final long score = this.score;

        Games.Leaderboards.submitScore(owner.gameHelper.getApiClient(), owner.leaderboard.key, score);
    }

    SubmitScoreTask(GameServicesLeaderboard owner, long score) {
        this.owner = owner;
        this.score = score;
    }
}
