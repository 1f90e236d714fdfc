/*
 * Starts the whole desktop program on the headless backend before each test and records the type
 * of every event it publishes. The tests then drive it only through stage input. playOpeningMove
 * maps every board cell from screen pixels, then taps cells until a piece is selected and a
 * diagonal neighbour accepts the move. awaitEvents polls the loop until enough events of one type
 * have arrived. All reads of the program happen on its loop through HeadlessRunner.run.
 */
package com.rensalix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.app.GameApplication;
import com.rensalix.board3.BoardActor;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.geometry.Point;
import com.rensalix.screen.BoardMainScreen;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.testing.Program;
import com.rensalix.texture.PieceImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The desktop program as its launcher builds it (platform OSX), on the headless backend. */
public class StartTest {

    /**
     * The loop thread adds events while the test thread reads them, so the list must tolerate
     * concurrent access.
     */
    private final List<BoardGameEventType> events = new CopyOnWriteArrayList<>();
    private final Set<Cell> cells = new HashSet<>();
    private BoardStageScreen<?, ?, ?, ?> screen;
    private Cell movedFrom;

    @Before
    public void start() {
        // Each test runs on a new, empty preferences directory, so earlier tests leave no saved
        // games or settings behind.
        GameApplication<?, ?, ?, ?> application = Program.start(HeadlessRunner.preferencesDirectory(), () -> { },
                event -> events.add(event.getType()));
        // Lets five frames render so the screen exists before it is read on the loop.
        HeadlessRunner.frames(5);
        HeadlessRunner.run(() -> screen = Program.screen(application));
    }

    @After
    public void stop() {
        // Ends the application after each test, so the next test's start() launches a fresh one.
        Gdx.app.exit();
    }

    @Test
    public void startsWithBoardAndAnswersAnOpeningMove() {
        HeadlessRunner.run(() -> {
            BoardMainScreen main = Program.collect(screen.getRoot(), BoardMainScreen.class).get(0);
            assertTrue(main.isVisible());
            // A new game shows 40 piece images on the board.
            assertEquals(40, Program.collect(screen.getRoot(), PieceImage.class).size());
        });
        playOpeningMove();
        // Waits for two MOVE_MADE events: the tapped move and one more.
        awaitEvents(BoardGameEventType.MOVE_MADE, 2);
    }

    @Test
    public void cmdZUndoesTheMoves() {
        playOpeningMove();
        awaitEvents(BoardGameEventType.MOVE_MADE, 2);
        awaitEvents(BoardGameEventType.NEW_MOVE_NOTIFIED, 2);
        // movedFrom is empty after the move, so tapping it selects nothing.
        Program.tap(screen, movedFrom);
        assertEquals(BoardGameEventType.INVALID_CELL_SELECTED, events.get(events.size() - 1));

        // Sends Cmd+Z and gives the undo 30 frames. Once it runs, the piece is back on movedFrom
        // and can be selected again.
        Program.shortcut(screen, Keys.Z);
        HeadlessRunner.frames(30);
        assertTrue(events.contains(BoardGameEventType.UNDO_CLICK));
        Program.tap(screen, movedFrom);
        assertEquals(BoardGameEventType.CELL_SELECTED, events.get(events.size() - 1));
    }

    /** Taps each cell until one of the player's pieces is selected, then its diagonal neighbours until one moves. */
    private void playOpeningMove() {
        HeadlessRunner.run(this::mapCells);
        for (Cell from : cells) {
            Program.tap(screen, from);
            // The last event shows whether this tap selected one of the player's pieces. If not,
            // the loop tries the next cell.
            if (events.get(events.size() - 1) != BoardGameEventType.CELL_SELECTED) {
                continue;
            }
            // Tries the four diagonal neighbours in turn, and keeps only those that are on the
            // board.
            for (int[] step : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}}) {
                Cell to = Cell.of(from.getRow() + step[0], from.getColumn() + step[1]);
                if (cells.contains(to)) {
                    Program.tap(screen, to);
                    // No move has been made before this, so any MOVE_MADE in the list comes from
                    // this tap.
                    if (events.contains(BoardGameEventType.MOVE_MADE)) {
                        movedFrom = from;
                        return;
                    }
                }
            }
        }
        // The error lists every event seen, to show how far the taps got.
        throw new AssertionError("no opening move was accepted: " + events);
    }

    /** The cells found under the screen's points. */
    private void mapCells() {
        BoardActor<?> board = Program.collect(screen.getRoot(), BoardActor.class).get(0);
        // Samples every fourth pixel of the 480 by 800 screen. fromIndex answers null off the
        // board, and the set drops repeats, so it must end with exactly the 100 board cells.
        for (int x = 0; x < HeadlessRunner.WIDTH; x += 4) {
            for (int y = 0; y < HeadlessRunner.HEIGHT; y += 4) {
                Vector2 local = board.screenToLocalCoordinates(new Vector2(x, y));
                Cell cell = (Cell) board.fromIndex(Point.of(local.x, local.y));
                if (cell != null) {
                    cells.add(cell);
                }
            }
        }
        assertEquals(100, cells.size());
    }

    private void awaitEvents(BoardGameEventType type, int count) {
        // Counts the events of this type on each pass of the loop until the count is reached.
        // HeadlessRunner.await gives up after 30 seconds.
        HeadlessRunner.await(() -> events.stream().filter(type::equals).count() >= count, events);
    }
}
