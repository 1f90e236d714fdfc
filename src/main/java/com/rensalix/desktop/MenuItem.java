/*
 * Describes one menu entry: either a separator, or a titled item with an optional keyboard
 * shortcut and a main action. An item may also carry an optional secondary action, which the
 * shortcut key set runs after the main one.
 */
package com.rensalix.desktop;

public final class MenuItem
{
	public static MenuItem createSeparator()
	{
		// Separators carry no title, shortcut or action.
		return new MenuItem(true, null, null, null);
	}

	public static MenuItem create(String title, Character hotChar, Runnable action)
	{
		KeyShortcut temp;
		// A null hotChar gives an item with no shortcut. Otherwise the character is bound to the
		// MENU modifier.
		if (hotChar == null) {
			temp = null;
		} else {
			char ch = hotChar.charValue();
			KeyShortcut k = new KeyShortcut(ch, DesktopKeyModifier.MENU);
			temp = k;
		}
		return MenuItem.createWithShortcut(title, temp, action);
	}

	public static MenuItem createWithShortcut(String title, KeyShortcut shortcut, Runnable action)
	{
		return new MenuItem(false, title, shortcut, action);
	}

	private MenuItem(boolean separator, String title, KeyShortcut shortcut, Runnable action)
	{
		super();
		this.separator = separator;
		this.label = title;
		this.shortcut = shortcut;
		this.action = action;
	}

	private final boolean separator;

	private final String label;

	final KeyShortcut shortcut;

	final Runnable action;

	Runnable secondaryAction;

}
