/*
 * Stores boolean flags in the "set" preferences; a flag counts as set when its key exists,
 * whatever its value. Each method catches runtime errors, including the null preferences before an
 * EmptyGameEvent opens them, and reports failure as false.
 */
package com.rensalix.storage;

import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;

public final class PrefsFlagStore implements FlagStorage {
    Preferences prefs;
    final PlatformGame config;

    public PrefsFlagStore(final EventBus<GameEvent> eventBus, final PlatformGame config) {
        this.config = config;
        // The preferences are opened when an EmptyGameEvent is posted.
        eventBus.subscribe(Listeners.listenerFor(PrefsEventFilter.filter, new PrefsFlagInitializer(this)));
    }


    @Override
    public boolean setFlag(final String id) {

        boolean result = true;

        try {
            // Writing an existing flag again just overwrites it with true, so setting twice is
            // harmless.
            prefs.putBoolean(id, true);

            prefs.flush();

        } catch (final RuntimeException e) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean removeFlag(final String id) {

        boolean result = false;

        try {
            // Removing an absent key still returns true.
            prefs.remove(id);
            prefs.flush();
            result = true;

        } catch (final RuntimeException e) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasFlag(final String id) {

        boolean result = false;

        try {
            // False here can mean either absent or unreadable; callers cannot tell the two apart.
            result = prefs.contains(id);

        } catch (final RuntimeException e) {
            result = false;
        }

        return result;
    }
}
