/*
 * Back-button callback for the setup screens that asks the action handler to navigate back. It is
 * created only through create.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class SetupBackAction implements Runnable
{
	private final ActionHandler actions;

	private SetupBackAction(ActionHandler actions) {
		this.actions = actions;
	}

	@Override
	public final void run()
	{
		actions.navigateBack();
	}

	static Runnable create(ActionHandler actions) {
		return new SetupBackAction(actions);
	}
}
