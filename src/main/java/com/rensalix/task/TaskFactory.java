/*
 * Wraps a Runnable as a task that runs it and then completes in the same execute call.
 */
package com.rensalix.task;

public final class TaskFactory {
    public static BaseTask fromRunnable(final Runnable r, final String description) {
        return new BaseTask() {
            @Override
            protected void execute() {
                r.run();
                complete();
            }
        };
    }
}
