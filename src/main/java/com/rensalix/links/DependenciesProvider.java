/*
 * Assembles a LinkHandler.Dependencies bundle from five providers: a logger factory, the
 * resolvable action handler, the game event bus, an executor and a link marker. Each get() calls
 * every provider once and builds a new bundle, with no null check. The action handler arrives as a
 * ResolvableValue, so the bundle can be built before the handler is resolved.
 */
package com.rensalix.links;

import com.rensalix.action.ActionHandler;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DependenciesProvider implements Factory {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<ResolvableValue<ActionHandler>> actionHandlerProvider;

  private final Provider<EventBus<GameEvent>> eventBusProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LinkMarker> linkMarkerProvider;

  @Override
  public final Object get() {
    // Arguments are positional and must follow the Dependencies constructor order: logger factory,
    // action handler, event bus, executor, link marker.
    return new LinkHandler.Dependencies(
        loggerFactoryProvider.get(),
        actionHandlerProvider.get(),
        eventBusProvider.get(),
        executorProvider.get(),
        linkMarkerProvider.get());
  }

  public DependenciesProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ResolvableValue<ActionHandler>> actionHandlerProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<LinkMarker> linkMarkerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.linkMarkerProvider = linkMarkerProvider;
  }
}
