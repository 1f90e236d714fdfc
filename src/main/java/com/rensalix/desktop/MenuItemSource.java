/*
 * Supplies a list of menu items; this is the type of the primary menu.
 */
package com.rensalix.desktop;

import java.util.List;

public interface MenuItemSource
{
	List<MenuItem> items();
}
