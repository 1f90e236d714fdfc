/*
 * When run, starts a new game at a fixed difficulty. The settings are derived from the owning menu
 * source's base settings.
 */
package com.rensalix.desktop;

import com.rensalix.action.ActionHandler;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.u.observable.ResolvableValue;

final class NewGameAction implements Runnable
{
	@Override public final void run()
	{
		NewGameMenuSource owner = this.owner;
		com.rensalix.serializable.settings.AIDifficulty diff = this.difficulty;
		ResolvableValue<ActionHandler> listeners = owner.listeners;
		// The handler is fetched from the owner's listeners only when the action runs, not when
		// the item is created.
		ActionHandler h = listeners.get();
		TwoPlayerBoardGameSettings newSettings = owner.settings.withDifficulty(diff);
		h.newGame(newSettings);
	}

	NewGameAction(NewGameMenuSource owner, AIDifficulty difficulty)
	{
		super();
		this.owner = owner;
		this.difficulty = difficulty;
	}

	private final NewGameMenuSource owner;

	private final AIDifficulty difficulty;

}
