/*
 * Callback bound to a screen and a level number whose accept ignores both arguments, so invoking
 * it has no effect.
 */
package com.rensalix.stage;

import com.rensalix.util.function.PairConsumer;

final class LevelNoOpAction implements PairConsumer {
    private final BoardStageScreen owner;
    private final int level;

    LevelNoOpAction(BoardStageScreen owner, int level) {
        this.owner = owner;
        this.level = level;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Do nothing
    }
}
