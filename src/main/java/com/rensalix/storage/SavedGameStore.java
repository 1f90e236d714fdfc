/*
 * Saves a game in two places under one key: the data bytes go to BlobStorage and the title goes to
 * its own "savedGame" preferences. hasGame and readText consult only the title side, while
 * loadGame reads both and joins them into a SavedGameData. Like the other stores, its preferences
 * are null until an EmptyGameEvent opens them, and failures come back as false, an empty string or
 * null rather than exceptions.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.gameservices.SavedGameData;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class SavedGameStore {
    Preferences prefs;

    private final String prefix = "SavedGame_";

    private final Logger log;

    final PlatformGame config;

    private final BlobStorage blobStorage;

    public SavedGameStore(final LoggerFactory loggerFactory,
                          final EventBus<GameEvent> eventBus,
                          final PlatformGame config,
                          final BlobStorage blobStorage) {

        log = loggerFactory.createLogger(this.getClass());

        this.config = config;

        this.blobStorage = blobStorage;

        // The preferences are opened when an EmptyGameEvent is posted.
        eventBus.subscribe(Listeners.listenerFor(SavedGameEventFilter.filter, new SavedGameInitializer(this)));
    }

    /**
     * The blob is written first and the title only after it succeeds, so a failed blob save leaves
     * hasGame unchanged for that id.
     */
    public boolean saveGame(final String id, final SavedGameData savedGameData) {

        try {

            final String key = prefixKey(id);

            if (!blobStorage.saveBlob(key, savedGameData.data)) {
                return false;
            }

            prefs.putString(key, savedGameData.title);

            prefs.flush();
        } catch (final RuntimeException e) {
            return false;
        }

        return true;
    }

    /**
     * For example, id "slot1" becomes the key "SavedGame_slot1", used in both stores.
     */
    private static String prefixKey(String id) {
        return "SavedGame_" + id;
    }

    public boolean hasGame(final String id) {

        try {
            return prefs.contains(prefixKey(id));

        } catch (final RuntimeException e) {
            return false;
        }
    }

    public String readText(final String id) {

        try {
            final String key = prefixKey(id);
            return prefs.getString(key);

        } catch (final RuntimeException e) {
            return "";
        }
    }


    public SavedGameData loadGame(final String id) {

        try {

            final byte[] data = blobStorage.loadBlob(prefixKey(id));

            // The data may be null when loadBlob fails, yet a SavedGameData is still returned with
            // the title.
            return new SavedGameData(readText(id), data, null);

        } catch (final RuntimeException e) {
            log.log("Unable to load game id " + id + ", error: " + e.getMessage());
            return null;
        }
    }

}
