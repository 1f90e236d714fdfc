/*
 * Shows the new-game menu, with a heading and two entries: One Player and Two Player. The layout
 * is delegated to ScreenLayouts.layoutScreen, which receives this object both as the screen and as
 * its MenuScreenContent. The content methods read strings, uiFactory, actions and width, so those
 * fields are assigned before that call.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import com.rensalix.action.ActionHandler;
import com.rensalix.geometry.Size;
import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

import java.util.List;

@AutoFactory public final class NewGameScreen extends BaseScreen implements MenuScreenContent
{
	public NewGameScreen(
		@Provided LocalizedText strings,
		@Provided ThemedWidgetFactory uiFactory,
		ActionHandler actions,
		Size screenSize
	) {
		this.strings = strings;
		this.uiFactory = uiFactory;
		this.actions = actions;
		width = screenSize.width;
		ScreenLayouts.layoutScreen(this, this, width, uiFactory);
	}

	@Override public final Table createTopWidget()
	{
		// The action bar is built at the screen width kept from the constructor.
		return ScreenLayouts.createActionBar(uiFactory, actions, width);
	}

	@Override public final Table createBottomWidget()
	{
		// null means this screen has no bottom widget.
		return null;
	}

	@Override public final String getHeading()
	{
		return strings.getString("board_common", "New Game");
	}

	/**
	 * Builds a new immutable list on each call, with One Player first and Two Player second. The
	 * actions open the matching settings screens.
	 */
	@Override public final List<MenuItem> getMenuItems()
	{
		String selectOnePName = strings.getString("board_common", "One Player");
		Runnable onePlayerAction = OnePlayerAction.create(actions);
		MenuItem newGameListItem = new MenuItem(selectOnePName, onePlayerAction);
		String selectTwoPName = strings.getString("board_common", "Two Player");
		Runnable twoPlayerAction = TwoPlayerAction.create(actions);
		return ImmutableList.of(newGameListItem, new MenuItem(selectTwoPName, twoPlayerAction));
	}

	@Override protected final String getScreenName()
	{
		return "New Game";
	}

	@Override protected final boolean isDimmingBackground()
	{
		return false;
	}

	private final LocalizedText strings;
	private final ThemedWidgetFactory uiFactory;
	private final ActionHandler actions;
	private final float width;
}
