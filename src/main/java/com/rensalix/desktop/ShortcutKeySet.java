/*
 * Extends the pressed-key tracker so that menu shortcuts fire on key down. The constructor maps
 * each shortcut's key code to its menu item. onKeyDown looks up the pressed key and runs that
 * item's main action, then its secondary action if one is set.
 */
package com.rensalix.desktop;

import com.badlogic.gdx.Input;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShortcutKeySet extends PressedKeySet
{
	public ShortcutKeySet(MenuCollection menus)
	{
		super();
		List<MenuItem> menuItems = menus.flatten();
		for (MenuItem item : menuItems) {
			KeyShortcut shortcut = item.shortcut;
			if (shortcut != null) {
				if (shortcut.modifier == DesktopKeyModifier.MENU) {
					char menuChar = shortcut.character;
					// The character is turned into a libGDX key code by name. If two items share a
					// code, the later one replaces the earlier one in the map.
					int code = Input.Keys.valueOf(String.valueOf(menuChar));
					this.shortcuts.put(code, item);
				} else {
					throw new RuntimeException("Unsupported modifier for menu");
				}
			}
		}
	}

	@Override
	public final void onKeyDown(int key)
	{
		// Recording the key first keeps the held set current even when no shortcut matches.
		super.onKeyDown(key);
		Map<Integer, MenuItem> items = this.shortcuts;
		Set<Integer> pressedKeys = this.keys;
		MenuItem item = items.get(key);
		// shortcuts fire only while the SYM (command) key is held down
		if (item != null && pressedKeys.contains(Input.Keys.SYM)) {
			Runnable action = item.action;
			action.run();
			Runnable secondaryAction = item.secondaryAction;
			if (secondaryAction != null) {
				secondaryAction.run();
			}
		}
	}

	private final Map<Integer, MenuItem> shortcuts = new HashMap<Integer, MenuItem>();

}
