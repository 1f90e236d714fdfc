/*
 * Groups menus and flattens them into one item list, in menu order and then item order, with
 * separators included.
 */
package com.rensalix.desktop;

import java.util.ArrayList;
import java.util.List;

public final class MenuCollection
{
	public MenuCollection(List<Menu> menus)
	{
		super();
		this.menus = menus;
	}

	/**
	 * Builds a new list on each call; an empty menu adds nothing.
	 */
	public final List<MenuItem> flatten()
	{
		List<MenuItem> result = new ArrayList<MenuItem>();
		for (Menu m : this.menus) {
			for (MenuItem mi : m.items) {
				result.add(mi);
			}
		}
		return result;
	}

	private final List<Menu> menus;

}
