/*
 * Base for tasks that run once and report completion to listeners. Subclasses implement execute
 * and call complete. complete notifies listeners in the order they were added, then hands the task
 * to its scheduler. The immediate scheduler sets started, after which adding a listener or
 * completing again fails the state check. then chains tasks through CompletionStep.
 */
package com.rensalix.task;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.util.function.Supplier;

import java.util.List;

public abstract class BaseTask implements Chainable {
    private final List<Listener> listeners = Lists.newArrayList();
    private Scheduler scheduler = SchedulerFactories.getFactory().create();
    private Supplier<Boolean> guard;
    boolean started = false;
    final Object lock = new Object();

    @Override public final void addListener(final Listener listener) {
        Preconditions.checkState(!started);
        listeners.add(listener);
    }

    @Override public final void run() {
        if (guard == null || guard.supply()) {
            execute();
        }
    }

    /**
     * When run, the returned wrapper registers a step on this task and then runs this task. That
     * step runs chainable afterwards and completes the wrapper once chainable completes.
     */
    @Override public final Chainable then(final Chainable chainable) {
        final BaseTask self = this;

        return new BaseTask() {
            @Override protected void execute() {
                self.addListener(new CompletionStep(this, chainable));
                self.run();
            }
        };
    }

    protected abstract void execute();
    protected final void complete() {
        Preconditions.checkState(!started);

        for (final Listener listener : listeners) {
            listener.onComplete();
        }

        scheduler.schedule(this);
    }
}
