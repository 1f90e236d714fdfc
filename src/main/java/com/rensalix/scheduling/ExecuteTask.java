/*
 * Runnable fired on each period of ExecutorScheduler.runEverySecond that forwards its wrapped task
 * to the owner's executor field, read anew every time.
 */
package com.rensalix.scheduling;

import java.util.concurrent.Executor;

final class ExecuteTask implements Runnable {
    private final ExecutorScheduler owner;
    private final Runnable task;


    ExecuteTask(ExecutorScheduler owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Executor executor = owner.executor;
        Runnable task = this.task;
        executor.execute(task);
    }
}
