/*
 * Callback bound to a swipe offset that classifies the swipe as left, right, up or down from dx
 * and dy when invoked; both call arguments are ignored.
 */
package com.rensalix.stage;

import com.rensalix.tile.Direction;
import com.rensalix.util.function.PairConsumer;

final class SwipeDirectionAction implements PairConsumer {
    private final BoardStageScreen owner;
    private final float dx;
    private final float dy;

    SwipeDirectionAction(BoardStageScreen owner, float dx, float dy) {
        this.owner = owner;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Ties go to the vertical axis. With dx=3 and dy=-3, absX equals absY, so the else branch
        // runs, and since dy is not positive the result is UP.
        float absX = Math.abs(dx);
        float absY = Math.abs(dy);
        Direction direction;

        // Picks the direction of the dominant swipe axis
        if(absX > absY) {
            direction = dx > 0 ? Direction.RIGHT : Direction.LEFT;
        } else {
            // Only a strictly positive dy gives DOWN, so a zero offset in both axes also gives UP.
            direction = dy > 0 ? Direction.DOWN : Direction.UP;
        }
    }
}
