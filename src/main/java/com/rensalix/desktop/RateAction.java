package com.rensalix.desktop;

import com.rensalix.action.Action2;

final class RateAction implements java.lang.Runnable
{
	@Override public final void run()
	{
		this.action.run();
	}

	static java.lang.Runnable of(Action2 act)
	{
		java.lang.Runnable r = new RateAction(act);
		return r;
	}

	private RateAction(Action2 action)
	{
		super();
		this.action = action;
	}

	private final com.rensalix.action.Action2 action;

}
