package com.rensalix.gameservices;

import a.a.d_2;

import com.rensalix.task.TaskRunner;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.LoggerFactory;

import javax.inject.Provider;

public final class GameServicesLeaderboardFactory implements d_2 {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<GameHelper> gameHelperProvider;
    private final Provider<TaskRunner> taskQueueProvider;

    @Override
    public final Object get() {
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
