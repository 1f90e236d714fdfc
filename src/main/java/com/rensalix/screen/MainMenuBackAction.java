/*
 * Back-button callback that asks the action handler to navigate back. The private constructor
 * makes create the only way to obtain one.
 */
package com.rensalix.screen;

import com.rensalix.action.ActionHandler;

final class MainMenuBackAction implements Runnable
{
	private final ActionHandler actions;

	private MainMenuBackAction(ActionHandler actions) {
		this.actions = actions;
	}

	@Override
	public final void run()
	{
		actions.navigateBack();
	}

	static Runnable create(ActionHandler actions)
	{
		return new MainMenuBackAction(actions);
	}
}
