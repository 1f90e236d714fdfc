/*
 * Dagger factory that builds a new NewGameMenuSource on each get call from five providers. Each
 * provider is asked once per call, in constructor order.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

import com.rensalix.action.ActionHandler;
import com.rensalix.ai.DifficultyList;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.u.observable.ResolvableValue;

import javax.inject.Provider;

public final class NewGameMenuSourceFactory implements Factory
{
	@Override public final Object get()
	{
		// Argument order must follow NewGameMenuSource's constructor: event bus, renderer,
		// listeners, difficulties, settings.
		return new NewGameMenuSource(this.eventBusProvider.get(),
				this.rendererProvider.get(), this.listenersProvider.get(), this.difficultiesProvider.get(),
				this.settingsProvider.get());
	}

	/**
	 * Stores the providers only; nothing is resolved until get is called.
	 */
	public NewGameMenuSourceFactory(Provider<EventBus<Event>> eventBusProvider,
			Provider<AIDifficultyRenderingConfigurator> rendererProvider,
			Provider<ResolvableValue<ActionHandler>> listenersProvider,
			Provider<DifficultyList> difficultiesProvider,
			Provider<TwoPlayerBoardGameSettings> settingsProvider)
	{
		super();
		this.eventBusProvider = eventBusProvider;
		this.rendererProvider = rendererProvider;
		this.listenersProvider = listenersProvider;
		this.difficultiesProvider = difficultiesProvider;
		this.settingsProvider = settingsProvider;
	}

	private final Provider<EventBus<Event>> eventBusProvider;

	private final Provider<AIDifficultyRenderingConfigurator> rendererProvider;

	private final Provider<ResolvableValue<ActionHandler>> listenersProvider;

	private final Provider<DifficultyList> difficultiesProvider;

	/**
	 * Supplies the base settings that each New Game item adjusts by difficulty.
	 */
	private final Provider<TwoPlayerBoardGameSettings> settingsProvider;

}
