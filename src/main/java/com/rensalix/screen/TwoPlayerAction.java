/*
 * Menu callback that opens the two-player settings through the action handler. Instances are
 * created only through create.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class TwoPlayerAction implements Runnable
{
	private final ActionHandler actions;

	private TwoPlayerAction(ActionHandler actions) {
		this.actions = actions;
	}

	@Override
	public final void run()
	{
		actions.openTwoPlayerSettings();
	}

	static Runnable create(ActionHandler actions) {
		return new TwoPlayerAction(actions);
	}
}
