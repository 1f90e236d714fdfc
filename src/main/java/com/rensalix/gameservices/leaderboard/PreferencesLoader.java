/*
 * Runnable that opens the Preferences named "leaderboard" for the owner's platform and stores it
 * in the owner's package-private field, which enables the owner's reads and writes.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.preferences.PreferencesFactory;

final class PreferencesLoader implements Runnable {

    private final PreferencesLeaderboardStorage owner;

    @Override
    public void run() {
        owner.preferences = PreferencesFactory.getPreferences(owner.platform, "leaderboard");
    }

    PreferencesLoader(PreferencesLeaderboardStorage owner) {
        super();
        this.owner = owner;
    }
}
