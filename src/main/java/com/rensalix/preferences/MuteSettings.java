/*
 * Keeps the sound on/off flag in the game's "sound" preferences and opens them lazily on first
 * use. Sound counts as on until the flag is set.
 */
package com.rensalix.preferences;

import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.PlatformGame;

public final class MuteSettings {

    private static final String SOUND_ENABLED = "soundEnabled";

    private final PlatformGame config;

    private Preferences prefs;

    public MuteSettings(final PlatformGame config) {
        this.config = config;
    }

    private Preferences prefs() {
        if (prefs == null) {
            prefs = PreferencesFactory.getPreferences(config, "sound");
        }
        return prefs;
    }

    public boolean isSoundEnabled() {
        return prefs().getBoolean(SOUND_ENABLED, true);
    }

    /**
     * Writes the opposite of the stored value and flushes at once, so a toggle is saved to storage
     * immediately.
     */
    public void toggleMute() {
        prefs().putBoolean(SOUND_ENABLED, !isSoundEnabled());
        prefs().flush();
    }
}
