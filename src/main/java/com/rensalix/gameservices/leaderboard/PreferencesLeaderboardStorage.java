/*
 * Keeps leaderboard scores as longs in a libGDX Preferences store that is opened only once the
 * event bus delivers an EmptyGameEvent. Until then preferences is null, so reads yield null and
 * writes are dropped, because the resulting exceptions are caught.
 */
package com.rensalix.gameservices.leaderboard;

import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.util.function.ValueConsumer;

public final class PreferencesLeaderboardStorage implements LeaderboardStorage {

    final PlatformGame platform;
    Preferences preferences;

    public PreferencesLeaderboardStorage(
            EventBus<GameEvent> eventBus,
            PlatformGame platform) {
        this.platform = platform;
        // Registers a PreferencesLoader gated by ProfileEventFilter; each time the loader runs, it
        // replaces the preferences field.
        eventBus.subscribe(Listeners.listenerFor(
                ProfileEventFilter.INSTANCE,
                new PreferencesLoader(this)));
    }

    @Override
    public Long getScore(String leaderboardKey) {
        Long score = null;
        // A missing key, unopened preferences or any runtime failure all lead to a null result.
        try {
            if (preferences.contains(leaderboardKey)) {
                score = preferences.getLong(leaderboardKey);
            }
        } catch (RuntimeException e) {
            // No op
        }
        return score;
    }

    @Override
    public void putScore(String leaderboardKey, long score) {
        try {
            preferences.putLong(leaderboardKey, score);
            // flush persists the change; without it, the value could stay only in memory.
            preferences.flush();
        } catch (RuntimeException e) {
            // No op.
            e.getMessage();
        }
    }

    @Override
    public void fetchScore(String leaderboardKey, ValueConsumer<Long> callback) {
        // Answers synchronously, on the caller's thread.
        callback.accept(getScore(leaderboardKey));
    }
}
