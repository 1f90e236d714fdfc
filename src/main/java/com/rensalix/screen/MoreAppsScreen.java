/*
 * Shows the "More Games" screen: a back button, a gamepad icon, a heading, and a scrolling table
 * of games for the current platform. The game list is fetched once in the constructor, from
 * platformGames for the given platform, and rendered by populateAppList. Each row's name label and
 * gamepad button share one AdLaunchRunnable. That runnable reads the package-visible listener
 * field and passes the game to the rating navigator. The listener field must therefore stay
 * reachable from AdLaunchRunnable and be set before any row is tapped.
 */
package com.rensalix.screen;

import app.rating.GameEntry;
import app.rating.PlatformGames;
import app.rating.RatingNavigator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.action.ActionHandler;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.platform.AppPlatform;
import com.rensalix.ui.callback.Listeners;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.FadingButton;
import com.rensalix.ui.ThemedWidgetFactory;

import java.util.ArrayList;
import java.util.List;

@AutoFactory public final class MoreAppsScreen extends BaseScreen
{
	public MoreAppsScreen(
		@Provided ThemedWidgetFactory widgets,
		@Provided AppPlatform platform,
		@Provided PlatformGames platformGames,
		@Provided RatingNavigator ratingNavigator,

		ActionHandler actions,
		Size screenSize
	) {
		// This is assigned first, although rows only read it when tapped.
		listener = ratingNavigator;
		games = platformGames.getGames(platform);
		this.widgets = widgets;
		this.actions = actions;

		List<Actor> backButtonList = new ArrayList<>();
		FadingButton backButton = widgets.createButton(
			FontAwesomeSymbols.BACK.toString(),
			MainMenuBackAction.create(actions)
		);

		backButtonList.add(backButton);
		float width = screenSize.width;
		// The back button row spans the full screen width and is pinned to the top.
		add(TableUtils.createRow(width, ThemedWidgetFactory.getDefaultWidth(), backButtonList)).prefWidth(width).top();
		row();

		Label moreGamesIcon = widgets.createIconLabel(FontAwesomeSymbols.GAMEPAD.toString());
		add(moreGamesIcon);
		row();

		moreGamesLabel = widgets.createLabel("More Games");
		add(moreGamesLabel);
		row().padTop(50f);

		// The table is wrapped in a scroll pane, so a long list scrolls instead of stretching the
		// screen.
		table = new Table();
		scrollPane = widgets.createScrollPane(table);
		add(scrollPane).expand().padBottom(50f);
		// Runs last, because it reads games, widgets and table, which are all assigned above.
		populateAppList();
	}

	@Override
	protected final String getScreenName()
	{
		return "More Apps";
	}

	@Override
	protected final boolean isDimmingBackground()
	{
		return false;
	}

	/**
	 * Clears the table first, so a repeated call rebuilds the rows instead of adding to them. Each
	 * game gets one row with a left-aligned name and a square gamepad button.
	 */
	private void populateAppList()
	{
		table.clearChildren();
		int counter = 0;

		for (final GameEntry entry : games) {
			// Stops at 100 rows: the pre-increment makes counter reach 101 on the 101st entry,
			// which breaks the loop. An empty list leaves the table empty.
			if (++counter > 100) {
				break;
			}

			Label gameName = widgets.createTitleLabel(entry.name);
			gameName.setAlignment(Align.left);
			table.add(gameName).minWidth(600f).padLeft(30f);

			// One runnable serves both the label click and the button, so both taps trigger the
			// same rating call.
			final Runnable adLaunchRunnable = new AdLaunchRunnable(this, entry);
			gameName.addListener(Listeners.clickListener(adLaunchRunnable));
			FadingButton gamepadButton = widgets.createButton(
				FontAwesomeSymbols.GAMEPAD.toString(),
				adLaunchRunnable
			);

			table.add(gamepadButton).prefWidth(ThemedWidgetFactory.getDefaultWidth())
				.prefHeight(ThemedWidgetFactory.getDefaultWidth());

			table.row().padTop(70f);
		}
	}

	/**
	 * Package-visible so that AdLaunchRunnable can reach the navigator through the screen.
	 */
	final RatingNavigator listener;

	private final List<GameEntry> games;
	private final ThemedWidgetFactory widgets;
	private final ActionHandler actions;
	private final Label moreGamesLabel;
	private final Table table;
	private final ScrollPane scrollPane;
}
