/*
 * Receives each task after it completes; a factory supplies one per task.
 */
package com.rensalix.task;

interface Scheduler {
    void schedule(BaseTask task);

    interface SchedulerFactory {
        Scheduler create();
    }
}
