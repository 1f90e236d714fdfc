/*
 * Dagger factory that builds a new CheckersController on each get(). It draws the logger factory,
 * game state and move result builder from their providers at the time of the call, not at
 * construction.
 */
package com.rensalix.checkers.controller;

import dagger.internal.Factory;

import com.rensalix.checkers.game.CheckersState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.provider.MoveResultBuilder;

import javax.inject.Provider;

public final class CheckersControllerFactory implements Factory {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<CheckersState> stateProvider;
    private final Provider<MoveResultBuilder.Builder> factoryProvider;

    /**
     * Values are fetched on every call, so each controller gets whatever each provider yields at
     * that moment. The method returns Object because the Factory type is used raw.
     */
    @Override public Object get() {
        return new CheckersController(
                loggerProvider.get(), stateProvider.get(), factoryProvider.get()
        );
    }

    public CheckersControllerFactory(
            final Provider<LoggerFactory> loggerProvider, final Provider<CheckersState> stateProvider,
            final Provider<MoveResultBuilder.Builder> factoryProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.stateProvider = stateProvider;
        this.factoryProvider = factoryProvider;
    }
}
