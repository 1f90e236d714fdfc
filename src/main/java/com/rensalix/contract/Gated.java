/*
 * Reports whether something is currently enabled.
 */
package com.rensalix.contract;

public interface Gated {
    boolean isEnabled();
}
