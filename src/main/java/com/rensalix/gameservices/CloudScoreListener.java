/*
 * Watches leaderboard score changes and triggers one refresh when the score for the single-player
 * leaderboard arrives. Each change is logged. Once a change matches the key of the SINGLE-scope
 * config, the flag is set and Refreshable::refresh is handed to the resolvable value, so later
 * changes, even for the same key, trigger nothing.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardListener;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.session.Refreshable;
import com.rensalix.u.observable.ResolvableValue;

import java.util.Objects;

public final class CloudScoreListener implements LeaderboardListener {
    private final ResolvableValue<Refreshable> callbackProvider;
    /**
     * Package-private one-shot flag; once true, this listener never requests another refresh.
     */
    boolean scoreHandled = false;
    private final Logger log;

    public CloudScoreListener(LoggerFactory loggerFactory,
                              ResolvableValue<Refreshable> callbackProvider) {
        this.log = loggerFactory.createLogger(this.getClass());
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final void onScoreChanged(LeaderboardRegistry leaderboards, String id, long score) {
        this.log.log("Cloud score loaded for " + id + " Score = " + score);
        if (!this.scoreHandled) {
            LeaderboardConfig config = leaderboards.getConfig(LeaderboardScope.SINGLE);
            // A missing SINGLE config means no refresh; Objects.equals lets a null id pass through
            // without throwing.
            if (config != null && Objects.equals(id, config.key)) {
                this.log.log("Will invoke cloudScoreLoaded because single id = " + config.key + " myId = " + id);
                // The flag is set before the refresh is handed over, so a change reported during
                // that call does not repeat it.
                this.scoreHandled = true;
                this.callbackProvider.whenResolved(Refreshable::refresh);
            }
        }
    }
}
