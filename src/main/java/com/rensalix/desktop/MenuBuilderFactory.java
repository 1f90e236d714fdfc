/*
 * Dagger factory that builds a MenuBuilder from nine providers. Each get call asks every provider
 * once, in constructor order, and returns a new MenuBuilder. Whether the dependencies themselves
 * are shared between builders depends on what the providers return.
 */
package com.rensalix.desktop;

import dagger.internal.Factory;

import app.rating.PlatformGames;
import app.rating.RatingNavigator;

import com.rensalix.action.ActionHandler;
import com.rensalix.action.RateAppAction;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.screen.ScreenFlags;
import com.rensalix.stage.ScreenOptions;
import com.rensalix.u.observable.ResolvableValue;

import javax.inject.Provider;

public final class MenuBuilderFactory implements Factory
{
	/**
	 * Arguments must follow MenuBuilder's parameter order: screen, listeners, event bus, stage,
	 * rater, store, store info, primary menu, secondary menu. Because the raw Factory type is
	 * used, the result is typed as Object.
	 */
	@Override public final Object get()
	{
		return new MenuBuilder(this.screenProvider.get(), this.listenersProvider.get(),
				this.eventBusProvider.get(), this.stageProvider.get(), this.rateProvider.get(),
				this.storeProvider.get(), this.storeInfoProvider.get(), this.primaryMenuProvider.get(),
				this.secondaryMenuProvider.get());
	}

	/**
	 * Only stores the providers. No provider is called here; every dependency is resolved in get.
	 */
	public MenuBuilderFactory(Provider<ScreenFlags> screenProvider,
			Provider<ResolvableValue<ActionHandler>> listenersProvider,
			Provider<EventBus<Event>> eventBusProvider, Provider<ScreenOptions> stageProvider,
			Provider<RateAppAction> rateProvider, Provider<PlatformGames> storeProvider,
			Provider<RatingNavigator> storeInfoProvider, Provider<MenuItemSource> primaryMenuProvider,
			Provider<MenuSource> secondaryMenuProvider)
	{
		super();
		this.screenProvider = screenProvider;
		this.listenersProvider = listenersProvider;
		this.eventBusProvider = eventBusProvider;
		this.stageProvider = stageProvider;
		this.rateProvider = rateProvider;
		this.storeProvider = storeProvider;
		this.storeInfoProvider = storeInfoProvider;
		this.primaryMenuProvider = primaryMenuProvider;
		this.secondaryMenuProvider = secondaryMenuProvider;
	}

	private final Provider<ScreenFlags> screenProvider;

	private final Provider<ResolvableValue<ActionHandler>> listenersProvider;

	private final Provider<EventBus<Event>> eventBusProvider;

	private final Provider<ScreenOptions> stageProvider;

	private final Provider<RateAppAction> rateProvider;

	private final Provider<PlatformGames> storeProvider;

	private final Provider<RatingNavigator> storeInfoProvider;

	/**
	 * Supplies the primary item source. The secondary source below has the separate MenuSource
	 * type, so the two cannot be swapped by mistake.
	 */
	private final Provider<MenuItemSource> primaryMenuProvider;

	private final Provider<MenuSource> secondaryMenuProvider;

}
