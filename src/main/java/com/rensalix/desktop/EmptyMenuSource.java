/*
 * Supplies a menu source whose item list is always empty and immutable.
 */
package com.rensalix.desktop;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmptyMenuSource implements MenuSource
{
	@Override public final List<MenuItem> items()
	{
		return ImmutableList.of();
	}

}
