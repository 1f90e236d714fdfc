package com.rensalix.gameservices;

final class SubmitScoreTask implements Runnable {
    private final GameServicesLeaderboard owner;
    private final long score;

    @Override
    public final void run() {
        final GameServicesLeaderboard owner = this.owner;
        final long score = this.score;

        com.google.android.gms.games.c_2.i.a(owner.gameHelper.getApiClient(), owner.leaderboard.key, score);
    }

    SubmitScoreTask(GameServicesLeaderboard owner, long score) {
        this.owner = owner;
        this.score = score;
    }
}
