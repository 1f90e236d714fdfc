/*
 * On run, opens the "savedGame" preferences for its SavedGameStore and assigns them to the store's
 * package-private field.
 */
package com.rensalix.storage;

import com.rensalix.preferences.PreferencesFactory;

final class SavedGameInitializer implements Runnable {

    private final SavedGameStore owner;

    @Override
    public void run() {
        owner.prefs = PreferencesFactory.getPreferences(owner.config, "savedGame");
    }

    SavedGameInitializer(final SavedGameStore owner) {
        this.owner = owner;
    }
}
