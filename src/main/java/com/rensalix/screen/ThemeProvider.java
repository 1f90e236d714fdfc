/*
 * Selects the background theme. The file name comes from stored preferences, falling back to the
 * default theme, and the background list comes from the active theme metrics. The constructor
 * stores its collaborators and then registers two listeners, both given this object. A
 * ThemeInitializer receives game events that pass the user-event filter, and a ThemeSaveListener
 * runs once the action handler is resolved. The fields are assigned before those registrations, so
 * the listeners see them set. The preferences and background fields are package-visible and are
 * not set here.
 */
package com.rensalix.screen;

import com.badlogic.gdx.Preferences;
import com.rensalix.action.ActionHandler;
import com.rensalix.buildtools.PlatformGame;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.Listeners;
import com.rensalix.event.GameEvent;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.layout2.Themes;
import com.rensalix.u.observable.ResolvableValue;

public final class ThemeProvider
{
	public ThemeProvider(
		ThemeMetrics mode,
		ResolvableValue<ActionHandler> actions,
		ThemeHolder holder,
		EventBus<GameEvent> gameEventBus,
		PlatformGame platformGame,
		EventBus<Event> eventBus,
		ThemeName defaultTheme
	)
	{
		this.mode = mode;
		this.actions = actions;
		this.holder = holder;
		this.platformGame = platformGame;
		this.eventBus = eventBus;
		this.defaultTheme = defaultTheme;
		gameEventBus.subscribe(Listeners.listenerFor(UserEventPredicate.userEventFilter, new ThemeInitializer(this)));
		actions.whenResolved(new ThemeSaveListener(this));
	}

	final String getThemeFileName()
	{
		// With a default theme named "wood", for example, this falls back to "wood.jpg".
		String defaultValue = defaultTheme.name + ".jpg";

		try {
			return preferences.getString("theme", defaultValue);
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	/**
	 * Compares the metrics by reference. The dark theme gives the primary list, the default theme
	 * gives the kids list, the light theme gives the secondary list, and any other value falls
	 * back to the primary list.
	 */
	final BackgroundList getScreen()
	{
		return
			mode == Themes.darkTheme ? ThemeCatalog.primaryThemes :
				mode == Themes.defaultTheme ? ThemeCatalog.kidsThemes :
					mode == Themes.lightTheme ? ThemeCatalog.secondaryThemes :
						ThemeCatalog.primaryThemes;
	}

	Preferences preferences;

	BackgroundList.Background background;

	private final ThemeMetrics mode;
	final ResolvableValue<ActionHandler> actions;
	final ThemeHolder holder;
	final EventBus<Event> eventBus;
	final PlatformGame platformGame;
	private final ThemeName defaultTheme;

	public static final class ThemeName
	{
		public ThemeName(String name)
		{
			this.name = name;
		}

		final String name;
	}
}
