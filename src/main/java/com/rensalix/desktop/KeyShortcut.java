/*
 * Pairs a character with a modifier to form a menu item's keyboard shortcut. Equality and hashing
 * both use the two fields, so shortcuts with the same character and modifier are interchangeable
 * as map keys.
 */
package com.rensalix.desktop;

import java.util.Objects;

public final class KeyShortcut
{
	KeyShortcut(char character, DesktopKeyModifier modifier)
	{
		super();
		this.character = character;
		this.modifier = modifier;
	}

	@Override
	public final boolean equals(Object o)
	{
		boolean result;
		if (this == o) {
			result = true;
		} else if (o != null && this.getClass() == o.getClass()) {
			KeyShortcut that = (KeyShortcut) o;
			result = (this.character == that.character) && this.modifier == that.modifier;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.character, this.modifier);
	}

	final char character;

	final DesktopKeyModifier modifier;

}
