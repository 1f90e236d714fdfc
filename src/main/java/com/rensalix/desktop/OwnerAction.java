/*
 * Adapts a ValueConsumer into a Runnable. Each time it runs, it fetches the builder's current
 * ActionHandler from the listeners value and feeds it to the consumer.
 */
package com.rensalix.desktop;

import com.rensalix.util.function.ValueConsumer;

final class OwnerAction implements java.lang.Runnable
{
	@Override public final void run()
	{
		MenuBuilder owner = this.owner;
		this.action.accept(owner.listeners.get());
	}

	OwnerAction(MenuBuilder owner, ValueConsumer action)
	{
		super();
		this.owner = owner;
		this.action = action;
	}

	private final MenuBuilder owner;

	private final com.rensalix.util.function.ValueConsumer action;

}
