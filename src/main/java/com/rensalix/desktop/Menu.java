/*
 * Holds a titled list of menu items, which flattening reads directly.
 */
package com.rensalix.desktop;

import java.util.List;

public final class Menu
{
	public Menu(String title, List<MenuItem> items)
	{
		super();
		this.title = title;
		this.items = items;
	}

	private final String title;

	final List<MenuItem> items;

}
