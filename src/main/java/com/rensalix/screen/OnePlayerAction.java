/*
 * Menu callback that opens the one-player settings through the action handler. Instances are made
 * only through create.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class OnePlayerAction implements Runnable
{
	private final ActionHandler actions;

	private OnePlayerAction(ActionHandler actions) {
		this.actions = actions;
	}

	@Override
	public final void run()
	{
		actions.openOnePlayerSettings();
	}

	static Runnable create(ActionHandler actions) {
		return new OnePlayerAction(actions);
	}
}
