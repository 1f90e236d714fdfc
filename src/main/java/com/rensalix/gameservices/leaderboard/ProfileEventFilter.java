/*
 * Singleton predicate that passes only EmptyGameEvent instances and returns false for null. It
 * decides when the leaderboard storage opens its Preferences, and its private constructor leaves
 * INSTANCE as the sole object.
 */
package com.rensalix.gameservices.leaderboard;

import com.google.common.base.Predicate;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.GameEvent;

final class ProfileEventFilter implements Predicate<GameEvent> {

    static final Predicate<GameEvent> INSTANCE = new ProfileEventFilter();

    @Override
    public boolean apply(GameEvent event) {
        return event instanceof EmptyGameEvent;
    }

    private ProfileEventFilter() { }
}
