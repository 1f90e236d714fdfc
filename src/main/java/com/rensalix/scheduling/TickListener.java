/*
 * Callback that ClockTicker invokes after each tick that advances the clock.
 */
package com.rensalix.scheduling;

public interface TickListener {
    void onTick();
}
