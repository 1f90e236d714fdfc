/*
 * A single no-argument operation; DispatchAction implements it by reporting and then navigating.
 */
package com.rensalix.action;

public interface RateAppAction {
    void run();
}
