/*
 * A Dagger factory that builds an AiPlayer.AiPlayerFactory from injected providers. Each get call
 * resolves the logger factory, executor service, callback executor and event bus right away. It
 * passes the MoveValidator provider through unresolved, so AiPlayer can obtain a fresh validator
 * for each move.
 */
package com.rensalix.player;

import dagger.internal.Factory;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AiPlayerFactoryProvider<MOVE extends PieceMove> implements Factory<AiPlayer.AiPlayerFactory<MOVE>> {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Kept as a provider rather than resolved in get, because AiPlayer calls it once per validated
   * move.
   */
  private final Provider<MoveValidator<MOVE>> moveValidatorProvider;

  private final Provider<EventBus<Event>> eventBusProvider;

  public AiPlayerFactoryProvider(
      Provider<LoggerFactory> loggerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<MoveValidator<MOVE>> moveValidatorProvider,
      Provider<EventBus<Event>> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.executorProvider = executorProvider;
    this.moveValidatorProvider = moveValidatorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AiPlayer.AiPlayerFactory<MOVE> get() {
    // Each call builds a new factory. Whether the resolved dependencies are shared between
    // factories depends on how the injected providers are scoped.
    return new AiPlayer.AiPlayerFactory<MOVE>(
        loggerProvider.get(),
        executorServiceProvider.get(),
        executorProvider.get(),
        moveValidatorProvider,
        eventBusProvider.get());
  }
}
