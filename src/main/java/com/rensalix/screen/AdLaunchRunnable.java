/*
 * Runs when a game entry on the more-games screen is tapped, and sends that game's package name to
 * the screen's rating navigator.
 */
package com.rensalix.screen;

import app.rating.GameEntry;

final class AdLaunchRunnable implements Runnable
{
	private final MoreAppsScreen screen;
	private final GameEntry game;

	@Override public final void run()
	{
		// The navigator is read from the screen each time this runs, and every call passes the
		// same fixed source tag.
		screen.listener.rateGame(game.packageName, "moreGamesAds");
	}

	AdLaunchRunnable(MoreAppsScreen screen, GameEntry game)
	{
		this.screen = screen;
		this.game = game;
	}
}
