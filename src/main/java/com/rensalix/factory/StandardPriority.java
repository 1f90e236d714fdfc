/*
 * Supplies the constant 660, the same value MediumPriority returns, through one shared IntProvider
 * with a private constructor.
 */
package com.rensalix.factory;

import com.rensalix.ui.IntProvider;

final class StandardPriority implements IntProvider {
    static final IntProvider INSTANCE = new StandardPriority();

    private StandardPriority() {
    }

    @Override
    public final int getValue() {
        return 660;
    }
}
