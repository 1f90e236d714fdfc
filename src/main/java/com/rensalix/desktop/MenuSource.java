/*
 * Supplies a list of menu items; this is the type of the secondary menu.
 */
package com.rensalix.desktop;

import java.util.List;

public interface MenuSource
{
	List<MenuItem> items();
}
