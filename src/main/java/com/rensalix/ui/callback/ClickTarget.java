/*
 * Marker interface with no methods, implemented by ClickTargetImpl.
 */
package com.rensalix.ui.callback;

public interface ClickTarget {
}
