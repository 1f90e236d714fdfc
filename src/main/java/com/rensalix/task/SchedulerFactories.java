/*
 * Holds the single factory that every BaseTask uses at construction. It returns a new
 * ImmediateScheduler on each call.
 */
package com.rensalix.task;

public final class SchedulerFactories {
    private static Scheduler.SchedulerFactory factory = new Scheduler.SchedulerFactory() {
        @Override
        public Scheduler create() {
            return new ImmediateScheduler();
        }
    };

    static Scheduler.SchedulerFactory getFactory() {
        return factory;
    }
}
