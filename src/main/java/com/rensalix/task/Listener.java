package com.rensalix.task;

/**
 * Callback registered through Chainable.addListener, which must happen before the task completes.
 */
public interface Listener {
    /** Called when the observed task completes. */
    void onComplete();
}
