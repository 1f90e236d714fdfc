/*
 * A Runnable that opens the Play Games screen for one leaderboard scope, by looking up the scope's
 * id and starting the leaderboard intent from the owner's activity.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.Games;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;

final class ShowLeaderboardTask implements Runnable {
    private final GooglePlayGameServices owner;
    private final LeaderboardScope leaderboard;

    @Override
    public final void run() {
        // A scope with no entry in the map gives null here, and reading .key then throws
        // NullPointerException.
        String id = this.owner.leaderboardProvider.leaderboards().get(this.leaderboard).key;
        // 5001 is the request code that the activity gets back in onActivityResult.
        this.owner.activity.startActivityForResult(
                Games.Leaderboards.getLeaderboardIntent(this.owner.gameHelper.getApiClient(), id), 5001);
    }

    ShowLeaderboardTask(GooglePlayGameServices owner, LeaderboardScope leaderboard) {
        this.owner = owner;
        this.leaderboard = leaderboard;
    }
}
