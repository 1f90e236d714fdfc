/*
 * Listener that, when the observed task finishes, runs the next task and completes the wrapping
 * task only after that next task completes.
 */
package com.rensalix.task;

final class CompletionStep implements Listener {
    private final BaseTask task;
    private final Chainable next;

    @Override
    public void onComplete() {
        final BaseTask taskLocalRef = this.task;
        final Chainable nextLocalRef = this.next;

        nextLocalRef.addListener(taskLocalRef::complete);
        nextLocalRef.run();
    }

    CompletionStep(final BaseTask task, final Chainable next) {
        this.task = task;
        this.next = next;
    }
}
