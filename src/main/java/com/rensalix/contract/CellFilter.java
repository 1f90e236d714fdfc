/*
 * Says whether a cell is blocked and gives a text that describes it.
 */
package com.rensalix.contract;

public interface CellFilter<C> {
    boolean isBlocked();

    String getDescription();
}
