/*
 * A source of a single int value, read through getValue.
 */
package com.rensalix.ui;

public interface IntProvider {
    int getValue();
}
