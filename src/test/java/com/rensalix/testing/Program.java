package com.rensalix.testing;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.app.GameApplication;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.CheckersComponent;
import com.rensalix.board3.BoardActor;
import com.rensalix.event.Event;
import com.rensalix.event.EventListener;
import com.rensalix.game.controller.AbstractGameController;
import com.rensalix.geometry.Point;
import com.rensalix.platform.AppPlatform;
import com.rensalix.referee.GameModel;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.SessionContext;
import com.rensalix.stage.BoardStageScreen;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The program on the headless backend as the tests reach it: started, looked into, and touched on its stage. */
public final class Program {

    private Program() {
    }

    /**
     * Starts the desktop program as its launcher builds it (platform OSX) on the given preferences, running
     * beforeCreate on the loop just before its create(); its events go to onEvent.
     */
    public static GameApplication<?, ?, ?, ?> start(String preferences, Runnable beforeCreate,
            EventListener<Event> onEvent) {
        // No activity is bound, since the program is built for OSX.
        CheckersComponent component = new CheckersComponent(new ActivityBindings(null), AppPlatform.OSX);
        // Subscribed before start, so events raised during create() are caught too.
        component.getEvents().subscribe(onEvent);
        GameApplication<?, ?, ?, ?> program = (GameApplication<?, ?, ?, ?>) component.getApplication();
        // Returns once create() and one frame have run.
        HeadlessRunner.start(program, preferences, beforeCreate);
        return program;
    }

    /** The actors of the given type in the actor's tree, read on the program's loop. */
    public static <T> List<T> find(Actor actor, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The tree is walked on the loop, and the result is copied out for the calling thread.
        HeadlessRunner.run(() -> found.addAll(collect(actor, type)));
        return found;
    }

    /** The actors of the given type in the actor's tree; run on the program's loop. */
    public static <T> List<T> collect(Actor actor, Class<T> type) {
        // Depth-first with the parent before its children, so results follow the order of the
        // tree.
        List<T> found = new ArrayList<>();
        if (type.isInstance(actor)) {
            found.add(type.cast(actor));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                found.addAll(collect(child, type));
            }
        }
        return found;
    }

    /** The visible button showing this text in the actor's tree. */
    public static TextButton button(Actor actor, String text) {
        // Only the first visible match is returned. Hidden buttons with the same text are skipped.
        for (TextButton button : find(actor, TextButton.class)) {
            if (button.isVisible() && text.equals(button.getText().toString())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text + " on " + actor);
    }

    public static Object field(Object owner, String name) {
        try {
            // Only fields declared on the owner's own class are found. An inherited field fails
            // the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the method, throwing what it throws. */
    public static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so a proxy rethrows the real exception.
            throw e.getCause();
        }
    }

    /** The program's board screen. */
    public static BoardStageScreen<?, ?, ?, ?> screen(GameApplication<?, ?, ?, ?> program) {
        return (BoardStageScreen<?, ?, ?, ?>) field(program, "screen");
    }

    /** The session the board's game is played in. */
    public static SessionContext<?, ?, ?, ?> session(BoardStageScreen<?, ?, ?, ?> screen) {
        // The session is the context's autoPlayController, reached through the screen's private
        // context field.
        return (SessionContext<?, ?, ?, ?>) field(field(screen, "context"), "autoPlayController");
    }

    @SuppressWarnings("unchecked")
    public static GameModel<?, Cell, ?, CheckersPieceMove> model(SessionContext<?, ?, ?, ?> session) {
        return ((AbstractGameController<?, Cell, ?, CheckersPieceMove>) session.game).getGame();
    }

    /** The pieces on the board of the session's game, cell by cell. */
    public static String position(SessionContext<?, ?, ?, ?> session) {
        StringBuilder text = new StringBuilder();
        // Read on the loop. Each cell's piece is followed by ";" in the dimension's order, with an
        // empty cell written as "null;", so two positions compare as plain strings.
        HeadlessRunner.run(() -> {
            GameModel<?, Cell, ?, CheckersPieceMove> model = model(session);
            for (Cell cell : (Dimension) model.getBoard().getDimension()) {
                text.append(model.getBoard().getPiece(cell)).append(';');
            }
        });
        return text.toString();
    }

    /** The name of the file the image is drawn from, if any. */
    public static String texture(Image image) {
        if (image.getDrawable() instanceof TextureRegionDrawable) {
            TextureData data = ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().getTextureData();
            // Only an image drawn from a file has a name. Any other texture data gives null.
            return data instanceof FileTextureData ? ((FileTextureData) data).getFileHandle().name() : null;
        }
        return null;
    }

    /** Taps the board's cell through the screen's touchDown and touchUp, with frames rendered before and after. */
    public static void tap(BoardStageScreen<?, ?, ?, ?> screen, Cell cell) {
        // Two frames on each side, so the tap lands on a rendered board and its effects are
        // processed before returning.
        HeadlessRunner.frames(2);
        HeadlessRunner.run(() -> tapOnLoop(screen, cell));
        HeadlessRunner.frames(2);
    }

    /** Taps the board's cell; run on the program's loop. */
    public static void tapOnLoop(BoardStageScreen<?, ?, ?, ?> screen, Cell cell) {
        BoardActor<?> board = collect(screen.getRoot(), BoardActor.class).get(0);
        // The cell's position is taken as a point in the board's own coordinates.
        Point center = board.getCellPosition(cell);
        touchOnLoop(screen, board, center.x, center.y);
    }

    /** Touches the actor's centre on the stage and lets go, with frames rendered before and after. */
    public static void press(Stage stage, Actor actor) {
        // The centre in the actor's own coordinates, computed before the run on the loop.
        float x = actor.getWidth() / 2;
        float y = actor.getHeight() / 2;
        HeadlessRunner.frames(2);
        HeadlessRunner.run(() -> touchOnLoop(stage, actor, x, y));
        HeadlessRunner.frames(2);
    }

    /** Presses Cmd+key on the stage, on the program's loop. */
    public static void shortcut(Stage stage, int keycode) {
        HeadlessRunner.run(() -> {
            // SYM is held around the key as Cmd, and the keys are released in the reverse order of
            // pressing.
            stage.keyDown(Keys.SYM);
            stage.keyDown(keycode);
            stage.keyUp(keycode);
            stage.keyUp(Keys.SYM);
        });
    }

    private static void touchOnLoop(Stage stage, Actor actor, float x, float y) {
        // Local to stage to screen coordinates, because the stage's touch methods take screen
        // coordinates.
        Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
        // Pointer 0 with button 0, the left button.
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }
}
