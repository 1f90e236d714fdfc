/*
 * Builds the shared new-game setup form as a vertical table. It holds a back button, a caption, a
 * Play button, and one dropdown per option source: side and difficulty when the subclass enables
 * them, and always a timer. Each dropdown is backed by an OptionSource whose options array and
 * label array run in the same order. A selected index therefore maps straight back to a value
 * through getOption, and a value maps to an index through indexOfOption. Subclasses supply the
 * caption, choose which dropdowns appear, and turn the current selections into settings.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;
import com.rensalix.ui.ThemedWidgetFactory;

public abstract class BoardGameSetupScreen extends BoardGameSettingsScreen
{
	protected BoardGameSetupScreen(
		final LocalizedText strings,
		final ThemedWidgetFactory uiFactory,
		final SideLabelProvider sideLabels,
		ActionHandler actions,
		Size screenSize
	) {
		// These fields are assigned before anything else because getPlayerLabel in the subclasses
		// and createSelectBox both read strings, and createSelectBox also reads uiFactory.
		this.strings = strings;
		this.uiFactory = uiFactory;

		FadingButton backButton = uiFactory.createButton(FontAwesomeSymbols.BACK.toString(), SetupBackAction.create(actions));

		// width must be set before any createSelectBox call, because each dropdown row is sized
		// with it.
		width = screenSize.width;
		add(TableUtils.createRow(width, ThemedWidgetFactory.getDefaultWidth(), backButton)).prefWidth(width).expand().top();
		row();

		String label = getPlayerLabel();
		add(uiFactory.createCaptionLabel(label));
		// Each row() call returns the defaults for the row that follows, so this 120 padding
		// applies to the Play button row.
		row().padTop(120f);

		// The lambda calls createSettings only when Play is pressed, so it reads whatever the
		// dropdowns hold at that moment.
		ButtonRowHelper.addButtonRow(this, strings.getString("board_common", "Play"), uiFactory, () -> actions.newGame(createSettings()), false);
		row().padTop(100f);

		// The abstract hooks are called from this constructor before the subclass constructor body
		// runs, so overrides must not depend on subclass fields. The shown subclasses return
		// constants.
		if (hasSideChooser()) {
			sideOptions = new SideOptions(sideLabels);
			sideBox = createSelectBox(sideOptions);
		} else {
			sideOptions = null;
			sideBox = null;
		}

		if (hasDifficultyChooser()) {
			difficultyOptions = new DifficultyOptions();
			difficultyBox = createSelectBox(difficultyOptions);
		} else {
			difficultyOptions = null;
			difficultyBox = null;
		}

		// The timer dropdown is created last, so it sits below the side and difficulty rows when
		// those are present.
		timerOptions = new TimerOptions();
		timerBox = createSelectBox(timerOptions);

		row().padTop(200f);
		add(new Actor()).expand();
	}

	/**
	 * Localizes the source's labels, adds a row with a right-aligned title and the dropdown to
	 * this table, then selects the source's default. For the timer source the default TIME_10 is
	 * at index 2, so "10 minutes" starts selected.
	 */
	private <T> SelectBox<String> createSelectBox(OptionSource<T> optionSource)
	{
		String[] unlocalizedLabels = optionSource.getOptionLabels();
		String[] localizedLabels = new String[unlocalizedLabels.length];

		for (int i = 0; i < unlocalizedLabels.length; i++) {
			localizedLabels[i] = strings.getString("board_common", unlocalizedLabels[i]);
		}

		SelectBox<String> box = new SelectBox<>(uiFactory.selectBoxStyle);
		box.setItems(localizedLabels);

		Label sideLabel = uiFactory.createTitleLabel(strings.getString("board_common", optionSource.getTitle()));
		sideLabel.setAlignment(Align.right);

		Table row = new Table();
		row.add(sideLabel).width(300f).padLeft(100f).padRight(20f);
		row.add(box).width(550f).padRight(100f).height(130f);

		add(row).prefWidth(width);
		row().padTop(20f);
		// The index is set after setItems, because the selection refers to the items already
		// loaded.
		box.setSelectedIndex(indexOfOption(optionSource, optionSource.getDefaultOption()));
		return box;
	}

	final TimeConstraints getTimeConstraints()
	{
		// Relies on the timer labels and options sharing an order. Selected index 3 gives TIME_5.
		return getOption(timerOptions, timerBox.getSelectedIndex());
	}

	final void setTimeConstraints(TimeConstraints time)
	{
		int index = indexOfOption(timerOptions, time);
		timerBox.setSelectedIndex(index);
	}

	@Override protected boolean isDimmingBackground()
	{
		return false;
	}

	/**
	 * The index refers to the options array, so it must come from a dropdown filled with the same
	 * source's labels.
	 */
	static <T> T getOption(OptionSource<T> optionSource, int index)
	{
		return optionSource.getOptions()[index];
	}

	/**
	 * Uses Guava's null-tolerant equality, so a null value matches only a null option. Returns the
	 * first matching position, or -1 when no option equals t.
	 */
	static <T> int indexOfOption(OptionSource<T> optionSource, final T t)
	{
		T[] options = optionSource.getOptions();

		for (int i = 0; i < options.length; i++) {
			if (com.google.common.base.Objects.equal(t, options[i])) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Create {@link TwoPlayerBoardGameSettings} from the selected options
	 */
	protected abstract TwoPlayerBoardGameSettings createSettings();

	/**
	 * {@code true} if the side choice should be displayed
	 */
	protected abstract boolean hasSideChooser();

	/**
	 * {@code true} if the difficulty choice should be displayed
	 */
	protected abstract boolean hasDifficultyChooser();

	/**
	 * A string describing how many players play the game ("One Player", "Two Player", etc.)
	 */
	protected abstract String getPlayerLabel();

	protected final LocalizedText strings;
	private final ThemedWidgetFactory uiFactory;
	private final float width;
	private final TimerOptions timerOptions;
	private final SelectBox<String> timerBox;

	/**
	 * Options for the side selector. May be {@code null} if there is no side
	 * selector.
	 */
	final SideOptions sideOptions;

	/**
	 * Dropdown box with side options. May be {@code null} if there is no side
	 * selector.
	 */
	final SelectBox<String> sideBox;

	/**
	 * Options for the difficulty selector. May be {@code null} if there is no
	 * difficulty selector.
	 */
	final DifficultyOptions difficultyOptions;

	/**
	 * Dropdown box with difficulty options. May be {@code null} if there is no
	 * difficulty selector.
	 */
	final SelectBox<String> difficultyBox;

	/**
	 * Five timer choices with matching labels at the same positions. Both arrays are static and
	 * shared by every instance.
	 */
	static final class TimerOptions implements OptionSource<TimeConstraints>
	{
		@Override public final TimeConstraints getDefaultOption()
		{
			return TimeConstraints.TIME_10;
		}

		private static final TimeConstraints[] options = new TimeConstraints[]{
			TimeConstraints.NO_TIME, TimeConstraints.TIME_15, TimeConstraints.TIME_10, TimeConstraints.TIME_5, TimeConstraints.TIME_1
		};
		private static final String[] labels = new String[]{
			"No Time Limit", "15 minutes", "10 minutes", "5 minutes", "1 minute"
		};

		@Override public final TimeConstraints[] getOptions()
		{
			return options;
		}

		@Override public final String getTitle()
		{
			return "Timer";
		}

		@Override public final String[] getOptionLabels()
		{
			return labels;
		}
	}

	/**
	 * Four difficulty choices, from EASY to EXPERT. MEDIUM, at index 1, is the default.
	 */
	static final class DifficultyOptions implements OptionSource<AIDifficulty>
	{
		@Override public final AIDifficulty getDefaultOption()
		{
			return AIDifficulty.MEDIUM;
		}

		private static final AIDifficulty[] options = new AIDifficulty[]{
			AIDifficulty.EASY, AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT
		};
		private static final String[] labels = new String[]{"Easy", "Medium", "Hard", "Expert"};

		@Override public final AIDifficulty[] getOptions()
		{
			return options;
		}

		@Override public final String getTitle()
		{
			return "Difficulty";
		}

		@Override public final String[] getOptionLabels()
		{
			return labels;
		}

		DifficultyOptions()
		{
		}
	}

	/**
	 * Two choices, FIRST and SECOND. FIRST is the default, which is index 0.
	 */
	static final class SideOptions implements OptionSource<GameSide>
	{
		@Override public final GameSide getDefaultOption()
		{
			return GameSide.FIRST;
		}

		private static final GameSide[] options = new GameSide[]{GameSide.FIRST, GameSide.SECOND};
		/**
		 * Static, so it is shared by every SideOptions instance, including ones built later with a
		 * different SideLabelProvider.
		 */
		private static String[] labels;

		@Override public final GameSide[] getOptions()
		{
			return options;
		}

		SideOptions(SideLabelProvider sideLabels)
		{
			// Labels are resolved once, on first construction
			if (BoardGameSetupScreen.SideOptions.labels == null) {
				BoardGameSetupScreen.SideOptions.labels = new String[]{
					sideLabels.getSideName(GameSide.FIRST), sideLabels.getSideName(GameSide.SECOND)
				};
			}
		}

		@Override public final String getTitle()
		{
			return "Your Side";
		}

		@Override public final String[] getOptionLabels()
		{
			return labels;
		}
	}

	/**
	 * Implementations must return labels and options of equal length in the same order, and the
	 * default must be one of the options for the initial selection to resolve.
	 */
	interface OptionSource<T>
	{
		String getTitle();

		String[] getOptionLabels();

		T getDefaultOption();

		T[] getOptions();
	}
}
