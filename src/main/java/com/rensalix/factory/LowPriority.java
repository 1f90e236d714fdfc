/*
 * Supplies the constant 540 through one shared IntProvider whose constructor is private.
 */
package com.rensalix.factory;

import com.rensalix.ui.IntProvider;

final class LowPriority implements IntProvider {
    static final IntProvider INSTANCE = new LowPriority();

    private LowPriority() {
    }

    @Override
    public final int getValue() {
        return 540;
    }
}
