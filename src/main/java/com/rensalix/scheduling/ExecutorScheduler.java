/*
 * Scheduler that uses a ScheduledExecutorService only for timing and a separate Executor for the
 * work: each timed firing wraps the caller's runnable and submits it to executor.
 */
package com.rensalix.scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler implements Scheduler {
    final Executor executor;
    private final ScheduledExecutorService scheduledExecutor;

    public ExecutorScheduler(Executor executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final void runEverySecond(Runnable runnable) {
        this.scheduledExecutor.scheduleAtFixedRate(new ExecuteTask(this, runnable), 0L, 1000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void runAfterDelay(Runnable runnable, float delaySec) {
        // Seconds become milliseconds by multiplying by 1000 and truncating, so 0.25 gives 250 ms
        // and 0.0004 gives 0, which runs at once.
        this.scheduledExecutor.schedule(new ExecuteDelayedTask(this, runnable), (long) (1000.0F * delaySec), TimeUnit.MILLISECONDS);
    }
}
