/*
 * Runs a scene2d action on an actor as a task, and completes the task when the action finishes.
 * The actor and the action both come from suppliers, which are asked only when the task executes,
 * so they can be created or looked up after the task itself.
 */
package com.rensalix.task;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.google.common.base.Preconditions;
import com.rensalix.util.function.ValueSupplier;

public final class ActionTask extends BaseTask {
    private final ValueSupplier<? extends Actor> actor;
    private final ValueSupplier<Action> action;
    private final String description;
    private final boolean removeAfter;

    @Override
    protected void execute() {
        // The completion step runs inside the actor's action sequence, so complete fires after the
        // supplied action ends, as the stage acts on the actor. With removeAfter set, the actor is
        // removed after completion. A null actor completes the task at once, so a chain waiting on
        // it still proceeds.
        final RunnableAction action1 = Actions.run(this::complete);
        final Action action = this.action.supply();
        final Actor actor = this.actor.supply();

        if (actor != null)
            actor.addAction(
                    removeAfter
                            ? Actions.sequence(action, action1, Actions.removeActor())
                            : Actions.sequence(action, action1)
            );
        else
            complete();
    }

    @Override public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("description", description)
                .toString();
    }

    public static ActionTask create(final ValueSupplier<? extends Actor> actor,
                                    final ValueSupplier<Action> action,
                                    final String description) {
        return new ActionTask(actor, action, description, false);
    }

    public ActionTask(final ValueSupplier<? extends Actor> actor,
                      final ValueSupplier<Action> action, final String description,
                      final boolean removeAfter) {
        this.actor = Preconditions.checkNotNull(actor, "actor");
        this.action = Preconditions.checkNotNull(action, "action");

        this.description = description;
        this.removeAfter = removeAfter;
    }
}
