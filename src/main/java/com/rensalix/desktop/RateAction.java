/*
 * Wraps a RateAppAction as a Runnable menu action that simply runs it. Instances come only from
 * the of factory method.
 */
package com.rensalix.desktop;

import com.rensalix.action.RateAppAction;

final class RateAction implements java.lang.Runnable
{
	@Override public final void run()
	{
		this.action.run();
	}

	static java.lang.Runnable of(RateAppAction act)
	{
		return new RateAction(act);
	}

	private RateAction(RateAppAction action)
	{
		super();
		this.action = action;
	}

	private final com.rensalix.action.RateAppAction action;

}
