/*
 * Marks the task started at once, so later addListener or complete calls fail.
 */
package com.rensalix.task;

public final class ImmediateScheduler implements Scheduler {

    @Override
    public void schedule(final BaseTask task) {
        task.started = true;
    }
}
