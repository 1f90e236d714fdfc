/*
 * Runs a list of tasks together and completes once each of them has completed. An empty list
 * completes immediately.
 */
package com.rensalix.task;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelTask extends BaseTask {
    private final List<Chainable> children;
    public ParallelTask(final List<Chainable> children) {
        this.children = children;
    }

    @Override
    protected void execute() {
        if (children.isEmpty()) {
            complete();
        }
        else {
            final int size = children.size();
            final AtomicInteger completedCount = new AtomicInteger(0);

            // Every listener is attached before any child runs, because a child may complete
            // during its own run and addListener fails after completion. For example, with three
            // children the third completion brings the count to 3 and completes this task.
            for (final Chainable child : children) {
                child.addListener(() -> {
                    if (completedCount.incrementAndGet() == size) {
                        complete();
                    }
                });
            }

            for (final Chainable child : children) {
                child.run();
            }
        }
    }

    @Override public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("children", children).toString();
    }
}
