/*
 * Dagger factory that returns a new EmptyMenuSource on each get call. Callers share the single
 * factory held in the static INSTANCE field.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

public final class EmptyMenuSourceFactory implements Factory
{
	@Override public final Object get()
	{
		return new EmptyMenuSource();
	}

	public static EmptyMenuSourceFactory getInstance()
	{
		return EmptyMenuSourceFactory.INSTANCE;
	}

	private static final EmptyMenuSourceFactory INSTANCE = new EmptyMenuSourceFactory();

}
