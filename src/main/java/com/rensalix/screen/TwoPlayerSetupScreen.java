/*
 * Builds the two-player setup form, which has only the timer dropdown. Both hook methods return
 * false, so the base constructor leaves sideBox, sideOptions, difficultyBox and difficultyOptions
 * null, and nothing here reads them.
 */
package com.rensalix.screen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.ui.ThemedWidgetFactory;

@AutoFactory public final class TwoPlayerSetupScreen extends BoardGameSetupScreen {
    public TwoPlayerSetupScreen(
        @Provided LocalizedText strings,
        @Provided ThemedWidgetFactory uiFactory,
        @Provided SideLabelProvider sideLabels,
        ActionHandler actions,
        Size screenSize
    ) {
        super(strings, uiFactory, sideLabels, actions, screenSize);
    }

    /**
     * Only the time limit is taken from the form, because two-player settings need no side or
     * difficulty.
     */
    @Override protected final TwoPlayerBoardGameSettings createSettings() {
        return TwoPlayerBoardGameSettings.twoPlayer(getTimeConstraints());
    }

    @Override protected final boolean hasSideChooser() {
        return false;
    }

    @Override protected final boolean hasDifficultyChooser() {
        return false;
    }

    @Override protected final String getPlayerLabel() {
        return strings.getString("board_common", "Two Player");
    }

    @Override protected final String getScreenName() {
        return "New 2 Player Game";
    }

    @Override protected final boolean isDimmingBackground() {
        return false;
    }

    /**
     * Restores only the timer selection. Any side or difficulty in the settings has no dropdown
     * here to show it.
     */
    @Override public final void applySettings(TwoPlayerBoardGameSettings gameSettings)
    {
        setTimeConstraints(gameSettings.getTimeConstraints());
    }
}
