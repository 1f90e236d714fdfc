/*
 * On run, opens the "blob" preferences for its BlobStore and stores them in the store's
 * package-private field.
 */
package com.rensalix.storage;

import com.rensalix.preferences.PreferencesFactory;

final class BlobPrefsInitializer implements Runnable {

    private final BlobStore owner;

    @Override
    public void run() {
        owner.prefs = PreferencesFactory.getPreferences(owner.config, "blob");
    }

    BlobPrefsInitializer(final BlobStore owner) {
        this.owner = owner;
    }
}
