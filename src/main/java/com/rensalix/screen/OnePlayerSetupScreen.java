/*
 * Builds the one-player setup form, with side, difficulty and timer dropdowns. It converts between
 * their selections and TwoPlayerBoardGameSettings in both directions. Both hook methods return
 * true, so the base constructor creates sideBox and difficultyBox, and this class relies on them
 * not being null.
 */
package com.rensalix.screen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.ui.ThemedWidgetFactory;

@AutoFactory public final class OnePlayerSetupScreen extends BoardGameSetupScreen
{
	public OnePlayerSetupScreen(
		@Provided LocalizedText strings,
		@Provided ThemedWidgetFactory uiFactory,
		@Provided SideLabelProvider sideLabels,

		ActionHandler actions,
		Size screenSize
	) {
		super(strings, uiFactory, sideLabels, actions, screenSize);
	}

	/**
	 * Reads each dropdown's selected index and maps it to its option. The human side, the
	 * difficulty and the time limit are then combined into one-player settings.
	 */
	@Override protected final TwoPlayerBoardGameSettings createSettings()
	{
		AIDifficulty difficulty = getOption(difficultyOptions, difficultyBox.getSelectedIndex());
		GameSide side = getOption(sideOptions, sideBox.getSelectedIndex());
		return TwoPlayerBoardGameSettings.onePlayer(side, difficulty, getTimeConstraints());
	}

	@Override protected final boolean hasSideChooser()
	{
		return true;
	}

	@Override protected final boolean hasDifficultyChooser()
	{
		return true;
	}

	@Override protected final String getPlayerLabel()
	{
		return strings.getString("board_common", "One Player");
	}

	@Override protected final String getScreenName()
	{
		return "New 1 Player Game";
	}

	@Override protected final boolean isDimmingBackground()
	{
		return false;
	}

	/**
	 * The reverse of createSettings: each value from the saved settings is turned into a dropdown
	 * index by indexOfOption. A saved HARD difficulty, for example, selects index 2.
	 */
	@Override public final void applySettings(TwoPlayerBoardGameSettings gameSettings)
	{
		final AIDifficulty difficulty = gameSettings.getDifficulty();
		difficultyBox.setSelectedIndex(indexOfOption(difficultyOptions, difficulty));
		setTimeConstraints(gameSettings.getTimeConstraints());
		GameSide humanSide = gameSettings.getHumanSide();
		sideBox.setSelectedIndex(indexOfOption(sideOptions, humanSide));
	}
}
