/*
 * Task that defers showing a leaderboard of the given scope until sign-in, using the owner's
 * runWhenSignedIn with a ShowLeaderboardTask.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardScope;

final class LeaderboardLoadTask implements Runnable {
    private final GooglePlayGameServices owner;
    private final LeaderboardScope leaderboard;

    @Override
    public final void run() {
        this.owner.runWhenSignedIn(new ShowLeaderboardTask(this.owner, this.leaderboard));
    }

    LeaderboardLoadTask(GooglePlayGameServices owner, LeaderboardScope leaderboard) {
        this.owner = owner;
        this.leaderboard = leaderboard;
    }
}
