package com.rensalix.gameservices;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.rensalix.util.function.ValueConsumer;

final class LoadScoreResultCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        final ValueConsumer callback = this.callback;
        com.google.android.gms.games.c.a_2 score = ((com.google.android.gms.games.c.e.a_2) result).a();
        if (score != null) {
            callback.accept(score.d());
        }
    }

    private final ValueConsumer callback;

    LoadScoreResultCallback(ValueConsumer callback) {
        this.callback = callback;
    }
}
