/*
 * Implements GameServices on top of a GameHelper. Several screen and match actions go through
 * runWhenSignedIn, which runs the action at once when connected, or queues it and runs a
 * UiThreadTask. GameHelper's listener callbacks then either drain or discard that queue, and a
 * successful sign-in also posts a signed-in event, reloads leaderboard scores and loads a match.
 * Saved-game requests store their data and callbacks in package-visible fields before the
 * selection screen opens. Scores are read from and submitted to the LeaderboardRegistry, and a
 * ScoreSubmittedEvent is posted after each submission.
 */
package com.rensalix.gameservices;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.common.base.Optional;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.GameServicesSignedInEvent;
import com.rensalix.event.Listeners;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.gameservices.leaderboard.LeaderboardRegistry;
import com.rensalix.gameservices.leaderboard.LeaderboardScope;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.task.TaskRunner;
import com.rensalix.util.function.ValueConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Game services on Google Play: Play Games sign-in, leaderboards, turn-based matches and saved games.
 */
public final class GooglePlayGameServices implements GameServices, GameHelper.GameHelperListener {
    final Logger logger;
    final Activity activity;
    final Executor executor;
    public final GameHelper gameHelper;
    final SnapshotManager snapshotManager;
    final OnlineMatchManager matches;
    final LeaderboardRegistry leaderboards;
    final LeaderboardProvider leaderboardProvider;
    private final EventBus<Event> eventBus;
    private final TaskRunner taskRunner;
    /**
     * Tasks waiting for sign-in: they are run and removed when sign-in succeeds, and removed
     * without running when it fails.
     */
    private final List<Runnable> signInTasks = new ArrayList<>();

    /**
     * Set by showSavedGames from each request and kept until the next request replaces them.
     */
    SavedGameData gameData;
    ValueConsumer<SavedGameData> gameDataCallback;
    Runnable onSaved;

    public GooglePlayGameServices(LoggerFactory loggerFactory, Activity activity,
            LeaderboardProvider leaderboardProvider, Executor executor, GameHelper gameHelper,
            SnapshotManager snapshotManager, EventBus<GameEvent> gameEventBus, OnlineMatchManager matches,
            EventBus<Event> eventBus, TaskRunner taskRunner, LeaderboardRegistry leaderboards) {
        this.logger = loggerFactory.createLogger(getClass());
        this.activity = activity;
        this.leaderboardProvider = leaderboardProvider;
        this.executor = executor;
        this.gameHelper = gameHelper;
        this.snapshotManager = snapshotManager;
        this.matches = matches;
        this.eventBus = eventBus;
        this.taskRunner = taskRunner;
        this.leaderboards = leaderboards;
        // setup is skipped when there is no activity, because GameHelper.setup reads the
        // activity's application context.
        if (activity != null) {
            gameHelper.setup(this);
        }
        // Every EmptyGameEvent on the game bus reloads scores with false, while a successful
        // sign-in reloads them with true.
        gameEventBus.subscribe(Listeners.listenerFor(event -> event instanceof EmptyGameEvent,
                () -> leaderboards.loadScores(false)));
    }

    /**
     * Callers cannot count on the task running synchronously: when signed out, it runs only after
     * a later onSignInSucceeded, and never if sign-in fails.
     */
    void runWhenSignedIn(Runnable task) {
        if (this.gameHelper.isSignedIn()) {
            task.run();
        } else {
            this.signInTasks.add(task);
            new UiThreadTask(this).run();
        }
    }

    @Override
    public void onSignInSucceeded() {
        this.logger.log("Signed in to game services");
        this.eventBus.post(new GameServicesSignedInEvent());
        this.leaderboards.loadScores(true);
        // A match the manager already holds is reloaded; otherwise the start-up match task runs.
        if (this.matches.currentMatch != null) {
            this.taskRunner.execute("loadMatch", new LoadMatchTask(this.matches));
        } else {
            this.taskRunner.execute("loadMatchAtStart", new LoadMatchAtStartTask(this.matches));
        }
        // The queue is copied and cleared before any task runs, so tasks that queue more work
        // cannot change the list being iterated.
        List<Runnable> tasks = new ArrayList<>(this.signInTasks);
        this.signInTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    @Override
    public void onSignInFailed() {
        this.logger.log("Sign-in to game services failed");
        this.signInTasks.clear();
    }

    @Override
    public boolean supportsLeaderboards() {
        return true;
    }

    @Override
    public boolean isSavedGamesSupported() {
        return true;
    }

    @Override
    public void showSavedGames(SnapshotRequest request) {
        this.gameData = request.gameData;
        this.onSaved = request.onSaved;
        this.gameDataCallback = request.callback;
        // Opens the selection screen titled Load Game or Save Game. Adding a snapshot is allowed
        // only when saving, deleting is allowed, and at most 5 snapshots are listed. The result
        // comes back under request code 9009.
        runWhenSignedIn(() -> this.activity.startActivityForResult(
                Games.Snapshots.getSelectSnapshotIntent(this.gameHelper.getApiClient(),
                        request.isLoad ? "Load Game" : "Save Game", !request.isLoad, true, 5),
                9009));
    }

    @Override
    public void startQuickMatch() {
        runWhenSignedIn(() -> {
            this.matches.registerListener();
            this.matches.startNewMatch(new ArrayList<>(), 1, 1);
        });
    }

    @Override
    public void playOnline() {
        // Opens the opponent picker with exactly one other player (minimum and maximum 1) and
        // automatch allowed; the result comes back under code 9022.
        runWhenSignedIn(() -> this.activity.startActivityForResult(
                Games.TurnBasedMultiplayer.getSelectOpponentsIntent(this.gameHelper.getApiClient(), 1, 1, true),
                9022));
    }

    @Override
    public void showInvitations() {
        runWhenSignedIn(() -> this.activity.startActivityForResult(
                Games.TurnBasedMultiplayer.getInboxIntent(this.gameHelper.getApiClient()), 9029));
    }

    @Override
    public void rematch() {
        // Does nothing without a current match; otherwise progress is shown and
        // DismissProgressTask is passed as the optional second task.
        if (this.matches.currentMatch != null) {
            this.matches.progressIndicator.showProgress(this.activity);
            this.taskRunner.execute("rematch", new RematchTask(this.matches),
                    Optional.of(new DismissProgressTask(this.matches)));
        }
    }

    @Override
    public void showLeaderboard(LeaderboardScope scope) {
        // Runs at once rather than through runWhenSignedIn.
        new LeaderboardLoadTask(this, scope).run();
    }

    @Override
    public void showAllLeaderboards() {
        runWhenSignedIn(() -> this.activity.startActivityForResult(
                Games.Leaderboards.getAllLeaderboardsIntent(this.gameHelper.getApiClient()), 5001));
    }

    @Override
    public String getPlayerName() {
        // Returns an empty string when signed out or when the client reports no current player.
        Player player = this.gameHelper.isSignedIn()
                ? Games.Players.getCurrentPlayer(this.gameHelper.getApiClient()) : null;
        return player == null ? "" : player.getDisplayName();
    }

    @Override
    public long getScore(LeaderboardScope scope) {
        return this.leaderboards.getState(scope).getBestScore();
    }

    @Override
    public void submitScore(LeaderboardScope scope, long score) {
        // The registry state is updated before the event is posted.
        this.leaderboards.getState(scope).submitScore(score);
        this.eventBus.post(new ScoreSubmittedEvent(scope, score));
    }
}
