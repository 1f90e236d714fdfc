package com.rensalix.desktop;

import dagger.internal.Factory;

public final class EmptyMenuSourceFactory implements Factory
{
	@Override public final Object get()
	{
		EmptyMenuSource temp = new EmptyMenuSource();
		return temp;
	}

	public static EmptyMenuSourceFactory getInstance()
	{
		EmptyMenuSourceFactory k = EmptyMenuSourceFactory.INSTANCE;
		return k;
	}

	private static final EmptyMenuSourceFactory INSTANCE = new EmptyMenuSourceFactory();

}
