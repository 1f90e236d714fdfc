/*
 * Immutable holder of one int value, readable only within this package.
 */
package com.rensalix.board3;

public final class BoardIndex {

    final int value;

    public BoardIndex(int value) {
        this.value = value;
    }
}
