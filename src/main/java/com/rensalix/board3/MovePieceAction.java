/*
 * Supplies a scene2d action that moves the piece obtained from actorSource so that its centre
 * lands on the given point, over 0.2 s scaled by the board's Scaler. A scaled 0.1 s pause follows
 * the move. The piece is fetched when supply() runs, not at construction, so it reflects the piece
 * layer at that moment.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.geometry.Point;
import com.rensalix.texture.PieceImage;
import com.rensalix.util.function.ValueSupplier;

final class MovePieceAction implements ValueSupplier {

    private final BoardActor board;

    private final ValueSupplier actorSource;

    private final Point position;

    private final float moveDuration;

    private final float delay;

    MovePieceAction(BoardActor board, ValueSupplier actorSource, Point position) {
        this.board = board;
        this.actorSource = actorSource;
        this.position = position;
        moveDuration = 0.2F;
        delay = 0.1F;
    }

    @Override
    public final Object supply() {
        BoardActor<?> board = this.board;
        ValueSupplier actorSource = this.actorSource;
        Point position = this.position;
        float moveDuration = this.moveDuration;
        float delay = this.delay;
        // The supplier must return a PieceImage: any other type throws ClassCastException, and
        // null fails on getWidth.
        Actor actor = (PieceImage) actorSource.supply();
        float duration = board.factory.timing.scale(moveDuration);
        // centre the piece on the target point
        Action action = Actions.moveTo(position.x - actor.getWidth() / 2.0F, position.y - actor.getHeight() / 2.0F, duration);
        // Example: a 40 x 40 piece sent to (100, 80) moves to (80, 60). delay is fixed at 0.1 in
        // the constructor, so the sequence branch is taken; a plain move results only when delay
        // is not above zero.
        return delay > 0.0F ? Actions.sequence(action, Actions.delay(board.factory.timing.scale(delay))) : action;
    }
}
