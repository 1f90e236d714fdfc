/*
 * Supplies the constant 660 through one shared IntProvider whose constructor is private.
 */
package com.rensalix.factory;

import com.rensalix.ui.IntProvider;

final class MediumPriority implements IntProvider {
    static final IntProvider INSTANCE = new MediumPriority();

    private MediumPriority() {
    }

    @Override
    public final int getValue() {
        return 660;
    }
}
