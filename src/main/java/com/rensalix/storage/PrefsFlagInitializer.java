/*
 * On run, opens the "set" preferences for its PrefsFlagStore and assigns them to the store's
 * package-private field.
 */
package com.rensalix.storage;

import com.rensalix.preferences.PreferencesFactory;

final class PrefsFlagInitializer implements Runnable {

    private final PrefsFlagStore owner;

    @Override
    public void run() {
        owner.prefs = PreferencesFactory.getPreferences(owner.config, "set");
    }

    PrefsFlagInitializer(final PrefsFlagStore owner) {
        this.owner = owner;
    }
}
