/*
 * Implements GameServices with local scores only. Both support flags are false, the online,
 * saved-game and leaderboard-screen calls do nothing, and the player name is empty. Each scope's
 * score is read from and written to its state in the LeaderboardRegistry. Every submit also posts
 * a ScoreSubmittedEvent on the general event bus. At construction the object subscribes to the
 * game event bus, so that each EmptyGameEvent reloads the scores.
 */
package com.rensalix.gameservices;

import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;

/**
 * Game services where Play Games is not available: scores are kept on the device, there are no online
 * matches, leaderboard screens or cloud saves.
 */
public final class OfflineGameServices implements GameServices {
    private final LeaderboardRegistry leaderboards;
    private final EventBus<Event> eventBus;

    public OfflineGameServices(LeaderboardRegistry leaderboards, EventBus<GameEvent> gameEventBus,
            EventBus<Event> eventBus) {
        this.leaderboards = leaderboards;
        this.eventBus = eventBus;
        // Only EmptyGameEvent passes this filter and triggers loadScores(false); other game events
        // are ignored. The subscription is made once, in the constructor.
        gameEventBus.subscribe(Listeners.listenerFor(event -> event instanceof EmptyGameEvent,
                () -> leaderboards.loadScores(false)));
    }

    @Override
    public boolean supportsLeaderboards() {
        return false;
    }

    @Override
    public boolean isSavedGamesSupported() {
        return false;
    }

    @Override
    public void showSavedGames(SnapshotRequest request) {
    }

    @Override
    public void startQuickMatch() {
    }

    @Override
    public void playOnline() {
    }

    @Override
    public void showInvitations() {
    }

    @Override
    public void rematch() {
    }

    @Override
    public void showLeaderboard(LeaderboardScope scope) {
    }

    @Override
    public void showAllLeaderboards() {
    }

    @Override
    public String getPlayerName() {
        // Returns an empty string rather than null, because there is no signed-in player.
        return "";
    }

    @Override
    public long getScore(LeaderboardScope scope) {
        // The best score kept in the registry for that scope is returned, not the last score
        // submitted.
        return this.leaderboards.getState(scope).getBestScore();
    }

    @Override
    public void submitScore(LeaderboardScope scope, long score) {
        // The registry is updated before the event is posted, so a listener that reads the
        // registry when the event arrives sees this submission.
        this.leaderboards.getState(scope).submitScore(score);
        this.eventBus.post(new ScoreSubmittedEvent(scope, score));
    }
}
