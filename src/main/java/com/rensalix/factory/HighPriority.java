/*
 * Supplies the constant 700 through one shared IntProvider whose constructor is private.
 */
package com.rensalix.factory;

import com.rensalix.ui.IntProvider;

final class HighPriority implements IntProvider {
    static final IntProvider INSTANCE = new HighPriority();

    private HighPriority() {
    }

    @Override
    public final int getValue() {
        return 700;
    }
}
