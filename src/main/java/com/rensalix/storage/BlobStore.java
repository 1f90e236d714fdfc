/*
 * Keeps byte arrays as Base64 strings in the "blob" preferences, keyed by id. The preferences stay
 * null until an EmptyGameEvent reaches the bus; before then each save or load throws inside its
 * try, so saveBlob returns false and loadBlob returns null.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class BlobStore implements BlobStorage {
    /**
     * Written by BlobPrefsInitializer, not by this class.
     */
    Preferences prefs;

    final PlatformGame config;

    private final Logger log;

    public BlobStore(final LoggerFactory loggerFactory,
                     final EventBus<GameEvent> eventBus,
                     final PlatformGame config) {
        log = loggerFactory.createLogger(this.getClass());

        this.config = config;

        // The preferences are opened when an EmptyGameEvent is posted.
        eventBus.subscribe(Listeners.listenerFor(BlobEventFilter.filter, new BlobPrefsInitializer(this)));
    }


    @Override
    public boolean saveBlob(final String id, final byte[] data) {

        boolean result = false;
        String b64Data = "";

        try {

            // Encoding comes first, so the catch log shows the encoded text whenever only the
            // store or flush fails.
            b64Data = String.copyValueOf(Base64Coder.encode(data));

            prefs.putString(id, b64Data);

            // flush writes the change out; without it the value might stay only in memory.
            prefs.flush();

            log.log("Saving blob for " + id + " b64 = " + b64Data);

            result = true;
        } catch (final RuntimeException e) {
            log.log("Unable to save blob for " + id + " b64 = " + b64Data + " error = " + e.getMessage());
        }

        return result;
    }

    @Override
    public byte[] loadBlob(final String id) {

        String b64Data = "";

        try {

            b64Data = prefs.getString(id);

            return Base64Coder.decode(b64Data);

        } catch (final RuntimeException e) {
            log.log("Unable to load blob for " + id + " b64 = " + b64Data + " because " + e.getMessage());
            // Callers must handle null as the failure result.
            return null;
        }
    }
}
