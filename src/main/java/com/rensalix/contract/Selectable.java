/*
 * Reports whether the item is currently selected.
 */
package com.rensalix.contract;

public interface Selectable {
    boolean isSelected();
}
