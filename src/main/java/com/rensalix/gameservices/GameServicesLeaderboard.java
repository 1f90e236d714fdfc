/*
 * Leaderboard storage backed by the game-services API for one configured leaderboard. Writes and
 * reads are queued on a TaskRunner as named tasks: SubmitScoreTask and LoadScoreTask. These tasks
 * read the package-private gameHelper and leaderboard fields to reach the API client and the
 * leaderboard key. A synchronous read is not supported.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardConfig;
import com.rensalix.gameservices.leaderboard.LeaderboardStorage;
import com.rensalix.task.TaskRunner;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.util.function.ValueConsumer;

public final class GameServicesLeaderboard implements LeaderboardStorage {
    /**
     * Holds the three constructor arguments other than the config, so one bundle can be injected
     * and combined with any LeaderboardConfig.
     */
    public static final class Dependencies {
        public final LoggerFactory logger;
        public final GameHelper gameHelper;
        public final TaskRunner taskQueue;

        public Dependencies(LoggerFactory logger, GameHelper gameHelper, TaskRunner taskQueue) {
            this.logger = logger;
            this.gameHelper = gameHelper;
            this.taskQueue = taskQueue;
        }
    }

    final GameHelper gameHelper;
    final LeaderboardConfig leaderboard;

    private final Logger log;
    private final TaskRunner taskQueue;

    public GameServicesLeaderboard(LoggerFactory loggerFactory,
                                   GameHelper gameHelper,
                                   TaskRunner taskQueue,
                                   LeaderboardConfig leaderboard
    ) {
        this.log = loggerFactory.createLogger(this.getClass());
        this.gameHelper = gameHelper;
        this.leaderboard = leaderboard;
        this.taskQueue = taskQueue;
    }

    @Override
    public final Long getScore(String id) {
        // Always throws; callers must use fetchScore to read a score.
        throw new UnsupportedOperationException("Not Implemented");
    }

    @Override
    public final void putScore(String id, long score) {
        // The id argument is not used; the task submits to this instance's leaderboard.key.
        this.taskQueue.execute("submitScore", new SubmitScoreTask(this, score));
    }

    @Override
    public final void fetchScore(String id, ValueConsumer<Long> callback) {
        // As with putScore, id is not used; the callback is called only if a score comes back.
        this.taskQueue.execute("loadScoreAsync", new LoadScoreTask(this, callback));
    }
}
