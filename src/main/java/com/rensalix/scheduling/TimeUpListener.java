/*
 * Callback that ClockTicker invokes once a side's time reaches zero.
 */
package com.rensalix.scheduling;

public interface TimeUpListener {
    void onTimeUp();
}
