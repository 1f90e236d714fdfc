/*
 * Each task is logged by name. The two-argument execute delegates with an absent fallback, so a
 * skipped or failed task then simply does nothing.
 */
package com.rensalix.task;

import com.google.common.base.Optional;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

/**
 * Runs Play Games calls while the player is signed in. A call that cannot run (signed out) or fails runs its
 * fallback instead.
 */
public final class TaskRunner {
    private final Logger logger;
    private final GameHelper gameHelper;

    public TaskRunner(LoggerFactory loggerFactory, GameHelper gameHelper) {
        this.logger = loggerFactory.createLogger(getClass());
        this.gameHelper = gameHelper;
    }

    public void execute(String name, Runnable task) {
        execute(name, task, Optional.<Runnable>absent());
    }

    public void execute(String name, Runnable task, Optional<Runnable> fallback) {
        // The sign-in check comes first, so a task never starts without a session and the fallback
        // runs in its place.
        if (!gameHelper.isSignedIn()) {
            logger.log("Not signed in, skip task %s", name);
            if (fallback.isPresent()) {
                fallback.get().run();
            }
            return;
        }
        try {
            logger.log("Run task %s", name);
            task.run();
        } catch (RuntimeException e) {
            logger.log("Task %s failed: %s", name, e.getMessage());
            if (fallback.isPresent()) {
                fallback.get().run();
            }
        }
    }
}
