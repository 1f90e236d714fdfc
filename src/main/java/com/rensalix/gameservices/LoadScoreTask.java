package com.rensalix.gameservices;

import com.rensalix.util.function.ValueConsumer;

final class LoadScoreTask implements Runnable {
    private final GameServicesLeaderboard owner;
    private final ValueConsumer callback;

    @Override
    public final void run() {
        final GameServicesLeaderboard owner = this.owner;
        final ValueConsumer callback = this.callback;

        com.google.android.gms.games.c_2.i.b(owner.gameHelper.getApiClient(), owner.leaderboard.key)
                .setResultCallback(new LoadScoreResultCallback(callback));
    }

    LoadScoreTask(GameServicesLeaderboard owner, ValueConsumer callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
