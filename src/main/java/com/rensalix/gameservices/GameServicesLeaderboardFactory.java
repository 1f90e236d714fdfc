/*
 * Dagger factory that builds a GameServicesLeaderboard.Dependencies bundle, not a leaderboard
 * itself, from the logger factory, game helper and task runner providers. Each get call asks every
 * provider once and returns a new bundle.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import com.rensalix.task.TaskRunner;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.LoggerFactory;

import javax.inject.Provider;

public final class GameServicesLeaderboardFactory implements Factory {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<GameHelper> gameHelperProvider;
    private final Provider<TaskRunner> taskQueueProvider;

    @Override
    public final Object get() {
        // Argument order matches the Dependencies constructor: logger, helper, task runner.
        return new GameServicesLeaderboard.Dependencies(
                this.loggerProvider.get(),
                this.gameHelperProvider.get(),
                this.taskQueueProvider.get()
        );
    }

    public GameServicesLeaderboardFactory(Provider<LoggerFactory> loggerProvider,
                                          Provider<GameHelper> gameHelperProvider,
                                          Provider<TaskRunner> taskQueueProvider) {
        this.loggerProvider = loggerProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.taskQueueProvider = taskQueueProvider;
    }
}
