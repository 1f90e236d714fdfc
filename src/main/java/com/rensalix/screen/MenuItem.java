/*
 * Menu entry pairing a label with the Runnable it triggers; the two-argument constructor sets
 * highlighted to false.
 */
package com.rensalix.screen;

public final class MenuItem {

    final String label;

    final Runnable action;

    final boolean highlighted;

    protected MenuItem(String label, Runnable action) {
        this(label, action, false);
    }

    protected MenuItem(String label, Runnable action, boolean highlighted) {
        this.label = label;
        this.action = action;
        this.highlighted = highlighted;
    }
}
