/*
 * Dagger factory that assembles a new GooglePlayGameServices from eleven providers on each get
 * call. Each call asks every provider once, in constructor order, so whether instances are shared
 * depends on how those providers are scoped. The two EventBus providers differ only in their type
 * argument, GameEvent versus Event, and must not be swapped.
 */
package com.rensalix.gameservices;

import dagger.internal.Factory;

import android.app.Activity;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.task.TaskRunner;
import com.rensalix.logging.LoggerFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GameServicesFactory implements Factory {
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<LeaderboardProvider> clientProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<GameHelper> gameHelperProvider;
    private final Provider<SnapshotManager> managerProvider;
    /**
     * Bus typed for GameEvent, passed as the seventh constructor argument.
     */
    private final Provider<EventBus<GameEvent>> eventHubProvider;
    private final Provider<OnlineMatchManager> turnBasedManagerProvider;
    /**
     * Bus typed for Event, passed ninth; the constructor receives it as eventHubProvider2.
     */
    private final Provider<EventBus<Event>> eventHubBProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<LeaderboardRegistry> leaderboardClientProvider;

    @Override
    public final Object get() {
        // Argument order must match the GooglePlayGameServices constructor exactly; both buses and
        // several providers share supertypes, so a swap can still compile.
        return new GooglePlayGameServices(
                this.loggerProvider.get(),
                this.activityProvider.get(),
                this.clientProvider.get(),
                this.executorProvider.get(),
                this.gameHelperProvider.get(),
                this.managerProvider.get(),
                this.eventHubProvider.get(),
                this.turnBasedManagerProvider.get(),
                this.eventHubBProvider.get(),
                this.taskRunnerProvider.get(),
                this.leaderboardClientProvider.get()
        );
    }

    public GameServicesFactory(Provider<LoggerFactory> loggerProvider,
                               Provider<Activity> activityProvider,
                               Provider<LeaderboardProvider> clientProvider,
                               Provider<Executor> executorProvider,
                               Provider<GameHelper> gameHelperProvider,
                               Provider<SnapshotManager> managerProvider,
                               Provider<EventBus<GameEvent>> eventHubProvider,
                               Provider<OnlineMatchManager> turnBasedManagerProvider,
                               Provider<EventBus<Event>> eventHubProvider2,
                               Provider<TaskRunner> taskRunnerProvider,
                               Provider<LeaderboardRegistry> leaderboardClientProvider) {
        this.loggerProvider = loggerProvider;
        this.activityProvider = activityProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.managerProvider = managerProvider;
        this.eventHubProvider = eventHubProvider;
        this.turnBasedManagerProvider = turnBasedManagerProvider;
        this.eventHubBProvider = eventHubProvider2;
        this.taskRunnerProvider = taskRunnerProvider;
        this.leaderboardClientProvider = leaderboardClientProvider;
    }
}
