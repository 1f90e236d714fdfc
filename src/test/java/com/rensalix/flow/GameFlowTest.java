/*
 * End-to-end tests of the game program running on the headless libGDX backend. @Before launches
 * the program on a preferences directory, and @After stops HeadlessRunner. Every event the program
 * publishes is added to a list the tests inspect. Input comes as taps, button presses and key
 * events through Program helpers and HeadlessRunner.run. Waits use HeadlessRunner.await on
 * conditions such as the game clock no longer being busy. The autosave test stops the program and
 * relaunches it on the same preferences, then compares the restored game with the one it played.
 */
package com.rensalix.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.app.GameApplication;
import com.rensalix.board3.BoardActor;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Point;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.player.MoveValidator;
import com.rensalix.referee.GameModel;
import com.rensalix.scheduling.ClockTicker;
import com.rensalix.scheduling.GameClock;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.OnlineGameController;
import com.rensalix.session.SessionContext;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.task.Chainable;
import com.rensalix.testing.HeadlessRunner;
import com.rensalix.testing.Program;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The game flow of the desktop program (platform OSX) as its component joins it, played on its board. */
public class GameFlowTest {

    /**
     * CopyOnWriteArrayList lets the test stream over and index the list while the program's event
     * listener keeps appending to it.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    /**
     * Fixed per test instance, so a relaunch within one test reads the preferences the first
     * launch wrote.
     */
    private final String preferences = HeadlessRunner.preferencesDirectory();
    /**
     * Both fields are reassigned on every launch, including the relaunch in the autosave test.
     */
    private BoardStageScreen<?, ?, ?, ?> screen;
    private SessionContext<?, ?, ?, ?> session;

    @Before
    public void start() {
        launch();
    }

    @After
    public void stop() {
        HeadlessRunner.stop();
    }

    @Test
    public void tappedMovePassesTheTurnAndOtherMovesAreRefused() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF));
        String turnToken = session.player.getTurnToken();
        CheckersPieceMove move = legalMove();
        // a tap beside the board, next to a movable piece on its edge, selects nothing
        BoardActor<?> board = Program.find(screen.getRoot(), BoardActor.class).get(0);
        // Among the cells that hold a piece with a legal move, picks the drawn position with the
        // largest x, the movable piece farthest right.
        Point edge = model().getLegalMoves().stream().map(legal -> board.getCellPosition(legal.getFromCell()))
                .max((a, b) -> Float.compare(a.x, b.x)).get();
        HeadlessRunner.run(() -> {
            // The point is 10 units right of the board's right edge at that piece's height; it is
            // converted board-local to stage to screen because touchDown takes screen coordinates.
            Vector2 point = screen.stageToScreenCoordinates(board.localToStageCoordinates(
                    new Vector2(board.getWidth() + 10, edge.y)));
            screen.touchDown((int) point.x, (int) point.y, 0, 0);
            screen.touchUp((int) point.x, (int) point.y, 0, 0);
        });
        // No CELL_SELECTED event may appear, so the off-board tap must not snap to the nearby
        // piece.
        assertFalse(events.stream().anyMatch(event -> event.getType() == BoardGameEventType.CELL_SELECTED));

        play(move);

        // After play returns, the origin cell is empty, the target holds a piece and the turn has
        // passed to the second side.
        assertNull(model().getBoard().getPiece(move.getFromCell()));
        assertNotNull(model().getBoard().getPiece(move.getToCell()));
        assertEquals(GameSide.SECOND, session.player.getSide());
        // the piece that moved belongs to the side that is no longer to move
        Program.tap(screen, move.getToCell());
        // The last event is expected to be INVALID_CELL_SELECTED, since that piece now belongs to
        // the side not to move.
        assertEquals(BoardGameEventType.INVALID_CELL_SELECTED, lastEvent());
        // a move sent with the previous turn's token is stale
        assertFalse(moveInput().validateMove(turnToken, session.player.getGameId(), legalMove()));
        // the second side moves by touch too
        play(legalMove());
        // The turn comes back to the first side after the second side's move.
        assertEquals(GameSide.FIRST, session.player.getSide());
    }

    @Test
    public void playingBlackTheTurnedBoardTakesTapsWhereThePiecesAreShown() {
        // The human plays the second side here, so the AI moves first.
        newGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.EASY, TimeConstraints.TIME_5));
        // Waits for the AI's opening move and for the clock to be idle before reading legal moves.
        HeadlessRunner.await(() -> model().getHistory().size() == 1 && !session.timer.get().isBusy(), events);
        CheckersPieceMove move = legalMove();
        BoardActor<?> board = Program.find(screen.getRoot(), BoardActor.class).get(0);
        // Reaches the board's private pieces field and then its grid by reflection, to get the
        // Image drawn at the move's origin.
        ObjectGrid<?> pieces = (ObjectGrid<?>) Program.field(Program.field(board, "pieces"), "grid");
        Image piece = (Image) pieces.getCell(move.getFromCell());

        Program.tap(screen, move.getFromCell());
        // The selection marker is the one visible image textured Selected.png.
        Image marker = Program.find(board, Image.class).stream()
                .filter(image -> image.isVisible() && "Selected.png".equals(Program.texture(image))).findFirst().get();
        // Black's pieces are drawn at the bottom, and the marker on the tapped one
        assertTrue(piece.getY() < board.getHeight() / 2);
        // Marker and piece centres must agree within 0.5 on each axis.
        assertEquals(piece.getX() + piece.getWidth() / 2, marker.getX() + marker.getWidth() / 2, 0.5f);
        assertEquals(piece.getY() + piece.getHeight() / 2, marker.getY() + marker.getHeight() / 2, 0.5f);
        Program.tap(screen, move.getToCell());

        // History of three means the AI's first move, the human move and the AI's reply; index 1
        // is therefore the human move.
        HeadlessRunner.await(() -> model().getHistory().size() == 3 && !session.timer.get().isBusy(), events);
        assertEquals(move, model().getHistory().get(1));
    }

    @Test
    public void undoButtonRestoresThePositionBeforeTheHumanMove() {
        newGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF));
        // Captured before the human move; after undo the position must equal it, so one press
        // takes back both the AI reply and the human move.
        String before = Program.position(session);
        play(legalMove());
        HeadlessRunner.await(() -> model().getHistory().size() == 2 && !session.timer.get().isBusy(), events);
        // The human is to move again once the AI has replied.
        assertTrue(session.player.isLocal());

        Program.press(screen, Program.button(screen.getRoot(), FontAwesomeSymbols.UNDO.toString()));

        assertEquals(before, Program.position(session));
        assertTrue(session.player.isLocal());
    }

    @Test
    public void runningOutOfTimeEndsTheGameAndTheOtherSideWins() {
        // Only the first side has moved when the clock is read, and its 60 seconds are expected to
        // be untouched.
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1));
        play(legalMove());
        GameClock clock = session.timer.get();
        // the program's ticker takes the seconds off the side to move
        HeadlessRunner.await(() -> clock.remainingSeconds(GameSide.SECOND) < 60, events);
        assertEquals(60, clock.remainingSeconds(GameSide.FIRST));
        // the Menu stops the clock; leaving it with Esc starts it again
        Program.press(screen, Program.button(screen.getRoot(), FontAwesomeSymbols.MENU.toString()));
        // The clock's paused flag must be set while the Menu is open.
        assertTrue(clock.paused);
        HeadlessRunner.run(() -> screen.keyDown(Keys.ESCAPE));

        // Sixty ticks run on the program thread and are expected to use up the second side's
        // remaining time, so the game ends with the first side winning.
        HeadlessRunner.run(() -> {
            ClockTicker ticker = new ClockTicker(clock);
            for (int second = 0; second < 60; second++) {
                ticker.run();
            }
        });

        assertEquals(GameSide.FIRST, endedGame().result.side);
        String position = Program.position(session);
        // After the game has ended, a tapped move must be refused with INVALID_MOVE and leave the
        // position unchanged.
        CheckersPieceMove reply = legalMove();
        Program.tap(screen, reply.getFromCell());
        Program.tap(screen, reply.getToCell());
        assertEquals(BoardGameEventType.INVALID_MOVE, lastEvent());
        assertEquals(position, Program.position(session));
    }

    @Test
    public void surrenderEndsTheGameAndTheOtherSideWins() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF));
        play(legalMove());

        // Resigns on the program thread while the second side is to move, so the first side is the
        // winner.
        HeadlessRunner.run(screen::resign);

        assertEquals(GameSide.FIRST, endedGame().result.side);
        assertTrue(events.stream().anyMatch(event -> event.getType() == BoardGameEventType.SURRENDER_SUCCEEDED));
    }

    @Test
    public void autosavedGameResumesAfterARestart() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF);
        newGame(settings);
        play(legalMove());
        String played = Program.position(session);

        // Relaunching on the same preferences must restore the played position, the side to move
        // and the original settings.
        HeadlessRunner.stop();
        launch();

        assertEquals(played, Program.position(session));
        assertEquals(GameSide.SECOND, session.player.getSide());
        assertEquals(settings, session.state.getState().settings);
    }

    @Test
    public void removingAPieceThatIsNotDrawnStillCompletes() {
        // Runs on the board as launched, without starting a new game.
        BoardActor<?> board = Program.find(screen.getRoot(), BoardActor.class).get(0);
        boolean[] completed = {false};
        HeadlessRunner.run(() -> {
            // Index -1 matches no drawn piece; a one-element array holds the flag so the lambda
            // can set it.
            Chainable removal = board.getPiece(-1);
            removal.addListener(() -> completed[0] = true);
            removal.run();
        });
        // Checked as soon as HeadlessRunner.run returns, so the removal must report completion
        // within that run.
        assertTrue(completed[0]);
    }

    /** Starts the desktop program as its launcher builds it, on this test's preferences. */
    private void launch() {
        // The no-op runnable and events::add are passed to Program.start; every published event
        // lands in the events list.
        GameApplication<?, ?, ?, ?> program = Program.start(preferences, () -> { }, events::add);
        // Five frames pass before the screen is looked up on the program thread.
        HeadlessRunner.frames(5);
        HeadlessRunner.run(() -> screen = Program.screen(program));
        // The session is read from the screen obtained on the program thread.
        session = Program.session(screen);
    }

    private void newGame(TwoPlayerBoardGameSettings settings) {
        HeadlessRunner.run(() -> screen.newGame(settings));
    }

    private GameModel<?, Cell, ?, CheckersPieceMove> model() {
        return Program.model(session);
    }

    private CheckersPieceMove legalMove() {
        // Takes the first of the model's legal moves, so the chosen move depends on the order the
        // model lists them.
        return model().getLegalMoves().get(0);
    }

    @SuppressWarnings("unchecked")
    private MoveValidator<CheckersPieceMove> moveInput() {
        // Reaches the screen's private context and then its onlineMatchController by reflection;
        // the cast is unchecked.
        Object input = Program.field(Program.field(screen, "context"), "onlineMatchController");
        return ((OnlineGameController<?, ?, ?, CheckersPieceMove>) input).moveValidator;
    }

    /** Taps the cells of the move and waits until the move has been animated and the next turn started. */
    private void play(CheckersPieceMove move) {
        Program.tap(screen, move.getFromCell());
        Program.tap(screen, move.getToCell());
        // Returns only once the clock is no longer busy, which play treats as the move animated
        // and the next turn started.
        HeadlessRunner.await(() -> !session.timer.get().isBusy(), events);
    }

    private TwoPlayerGameEndedEvent endedGame() {
        // Waits for a game-ended event, then returns the first one recorded.
        HeadlessRunner.await(() -> events.stream().anyMatch(TwoPlayerGameEndedEvent.class::isInstance), events);
        return (TwoPlayerGameEndedEvent) events.stream().filter(TwoPlayerGameEndedEvent.class::isInstance)
                .findFirst().get();
    }

    private BoardGameEventType lastEvent() {
        // Assumes at least one event has been recorded; an empty list makes get(-1) throw.
        return events.get(events.size() - 1).getType();
    }
}
