/*
 * Member-free ClickTarget that ClickTargetProvider creates.
 */
package com.rensalix.ui.callback;

public final class ClickTargetImpl implements ClickTarget {
}
