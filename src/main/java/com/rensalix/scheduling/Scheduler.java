/*
 * Runs a task once per second, or once after a delay.
 */
package com.rensalix.scheduling;

public interface Scheduler {
    void runEverySecond(Runnable runnable);

    void runAfterDelay(Runnable runnable, float delay);
}
