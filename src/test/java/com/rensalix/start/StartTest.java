package com.rensalix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.app.GameApplication;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.CheckersComponent;
import com.rensalix.board3.BoardActor;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.geometry.Point;
import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.BoardMainScreen;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.texture.PieceImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The desktop program as its launcher builds it (platform OSX), on the headless backend. */
public class StartTest {

    private final List<BoardGameEventType> events = new CopyOnWriteArrayList<>();
    private final Map<Cell, Vector2> cellCenters = new HashMap<>();
    private BoardStageScreen<?, ?, ?, ?> screen;
    private Cell movedFrom;

    @Before
    public void start() {
        CheckersComponent component = new CheckersComponent(new ActivityBindings(null), AppPlatform.OSX);
        component.getEvents().subscribe(event -> events.add(((Event) event).getType()));
        GameApplication<?, ?, ?, ?> application = (GameApplication<?, ?, ?, ?>) component.getApplication();
        HeadlessRunner.start(application);
        HeadlessRunner.frames(5);
        HeadlessRunner.run(() -> screen = application.getScreen());
    }

    @After
    public void stop() {
        Gdx.app.exit();
    }

    @Test
    public void startsWithBoardAndAnswersAnOpeningMove() {
        HeadlessRunner.run(() -> {
            BoardMainScreen main = find(screen.getRoot(), BoardMainScreen.class).get(0);
            assertTrue(main.isVisible());
            assertEquals(40, find(screen.getRoot(), PieceImage.class).size());
        });
        playOpeningMove();
        awaitEvents(BoardGameEventType.MOVE_MADE, 2);
    }

    @Test
    public void cmdZUndoesTheMoves() {
        playOpeningMove();
        awaitEvents(BoardGameEventType.MOVE_MADE, 2);
        awaitEvents(BoardGameEventType.NEW_MOVE_NOTIFIED, 2);
        tap(movedFrom);
        assertEquals(BoardGameEventType.INVALID_CELL_SELECTED, events.get(events.size() - 1));

        HeadlessRunner.run(() -> {
            screen.keyDown(Keys.SYM);
            screen.keyDown(Keys.Z);
            screen.keyUp(Keys.Z);
            screen.keyUp(Keys.SYM);
        });
        HeadlessRunner.frames(30);
        assertTrue(events.contains(BoardGameEventType.UNDO_CLICK));
        tap(movedFrom);
        assertEquals(BoardGameEventType.CELL_SELECTED, events.get(events.size() - 1));
    }

    /** Taps each cell until one of the player's pieces is selected, then its diagonal neighbours until one moves. */
    private void playOpeningMove() {
        HeadlessRunner.run(this::mapCells);
        for (Cell from : cellCenters.keySet()) {
            tap(from);
            if (events.get(events.size() - 1) != BoardGameEventType.CELL_SELECTED) {
                continue;
            }
            for (int[] step : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}}) {
                Cell to = Cell.of(from.getRow() + step[0], from.getColumn() + step[1]);
                if (cellCenters.containsKey(to)) {
                    tap(to);
                    if (events.contains(BoardGameEventType.MOVE_MADE)) {
                        movedFrom = from;
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no opening move was accepted: " + events);
    }

    private void mapCells() {
        BoardActor<?> board = find(screen.getRoot(), BoardActor.class).get(0);
        Map<Cell, List<Vector2>> points = new HashMap<>();
        for (int x = 0; x < HeadlessRunner.WIDTH; x += 4) {
            for (int y = 0; y < HeadlessRunner.HEIGHT; y += 4) {
                Vector2 local = board.screenToLocalCoordinates(new Vector2(x, y));
                Cell cell = (Cell) board.fromIndex(Point.of(local.x, local.y));
                if (cell != null) {
                    points.computeIfAbsent(cell, c -> new ArrayList<>()).add(new Vector2(x, y));
                }
            }
        }
        points.forEach((cell, list) -> {
            Vector2 sum = new Vector2();
            list.forEach(sum::add);
            cellCenters.put(cell, sum.scl(1f / list.size()));
        });
        assertEquals(100, cellCenters.size());
    }

    private void tap(Cell cell) {
        Vector2 point = cellCenters.get(cell);
        assertNotNull(point);
        HeadlessRunner.run(() -> {
            screen.touchDown((int) point.x, (int) point.y, 0, 0);
            screen.touchUp((int) point.x, (int) point.y, 0, 0);
        });
        HeadlessRunner.frames(2);
    }

    private void awaitEvents(BoardGameEventType type, int count) {
        long end = System.currentTimeMillis() + 30000;
        while (events.stream().filter(type::equals).count() < count) {
            assertTrue("waiting for " + count + " x " + type + ": " + events, System.currentTimeMillis() < end);
            HeadlessRunner.frames(1);
        }
    }

    private static <T> List<T> find(Actor actor, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(actor)) {
            found.add(type.cast(actor));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }
}
