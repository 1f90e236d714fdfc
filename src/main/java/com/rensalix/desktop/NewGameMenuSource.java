/*
 * Produces one New Game menu item for each difficulty in the injected list, keeping the list's
 * order. Each item's action is a NewGameAction that points back at this source. That action reads
 * this source's listeners and base settings fields when the item is clicked.
 */
package com.rensalix.desktop;

import com.rensalix.action.ActionHandler;
import com.rensalix.ai.DifficultyList;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.UiClickEvent;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.u.observable.ResolvableValue;

import java.util.ArrayList;
import java.util.List;

public final class NewGameMenuSource implements MenuItemSource
{
	@Override public final List<MenuItem> items()
	{
		// A new list and new actions are built on every call, and an empty difficulty list yields
		// an empty menu. With two difficulties described as A and B, the result is New Game - A,
		// then New Game - B.
		List<MenuItem> items = new ArrayList<MenuItem>();
		for (AIDifficulty difficulty : this.difficulties.difficulties) {
			String textDifficulty = this.renderer.getDescription(difficulty);
			String text = "New Game - " + textDifficulty;
			// No shortcut is given. The action is passed to UiClickEvent.wrapWithClickEvent
			// together with the event bus.
			MenuItem item = MenuItem.create(text, null, UiClickEvent.wrapWithClickEvent(this.eventBus,
					new NewGameAction(this, difficulty)));
			items.add(item);
		}
		return items;
	}

	public NewGameMenuSource(EventBus<Event> eventBus, AIDifficultyRenderingConfigurator renderer,
			ResolvableValue<ActionHandler> listeners, DifficultyList difficulties,
			TwoPlayerBoardGameSettings settings)
	{
		super();
		this.eventBus = eventBus;
		this.renderer = renderer;
		this.listeners = listeners;
		this.difficulties = difficulties;
		this.settings = settings;
	}

	private final EventBus<Event> eventBus;

	private final AIDifficultyRenderingConfigurator renderer;

	/**
	 * Package-visible so that NewGameAction can read it when run.
	 */
	final ResolvableValue<ActionHandler> listeners;

	private final DifficultyList difficulties;

	final TwoPlayerBoardGameSettings settings;

}
