/*
 * Task contract: run it, chain a follower, or observe its completion.
 */
package com.rensalix.task;

public interface Chainable {
    void run();
    Chainable then(Chainable chainable);
    void addListener(Listener listener);
}
