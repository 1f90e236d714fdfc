package com.rensalix.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.PlatformGame;

public final class PreferencesFactory {

    private PreferencesFactory() {
    }

    /** Opens the named preferences file of the given game. */
    public static Preferences getPreferences(final PlatformGame game, final String name) {
        return Gdx.app.getPreferences(game.gameType.name() + "." + name);
    }
}
