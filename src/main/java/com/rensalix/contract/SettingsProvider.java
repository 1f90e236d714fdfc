/*
 * Supplies the two-player board game settings that are in use.
 */
package com.rensalix.contract;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface SettingsProvider {
    TwoPlayerBoardGameSettings getSettings();
}
