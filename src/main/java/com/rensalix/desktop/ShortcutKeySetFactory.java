/*
 * Dagger factory that builds a new ShortcutKeySet on each get call. The shortcuts come from the
 * menu collection the provider returns at that moment.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutKeySetFactory implements Factory
{
	@Override public final Object get()
	{
		return new ShortcutKeySet(this.menusProvider.get());
	}

	public ShortcutKeySetFactory(Provider<MenuCollection> menusProvider)
	{
		super();
		this.menusProvider = menusProvider;
	}

	private final Provider<MenuCollection> menusProvider;

}
