package com.rensalix.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.app.GameApplication;
import com.rensalix.application.ActivityBindings;
import com.rensalix.application.CheckersComponent;
import com.rensalix.board3.BoardActor;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.game.controller.AbstractGameController;
import com.rensalix.geometry.Point;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.MoveValidator;
import com.rensalix.referee.GameModel;
import com.rensalix.scheduling.ClockTicker;
import com.rensalix.scheduling.GameClock;
import com.rensalix.screen.SaveLoadScreen;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.OnlineGameController;
import com.rensalix.session.SessionContext;
import com.rensalix.stage.BoardStageScreen;
import com.rensalix.testing.HeadlessRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The game flow of the desktop program (platform OSX) as its component joins it, played on its board. */
public class GameFlowTest {

    private final List<Event> events = new CopyOnWriteArrayList<>();
    private final String preferences = HeadlessRunner.preferencesDirectory();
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
        String turnToken = session.player.getName();
        CheckersPieceMove move = legalMove();

        play(move);

        assertNull(model().getBoard().getPiece(move.getFromCell()));
        assertNotNull(model().getBoard().getPiece(move.getToCell()));
        assertEquals(GameSide.SECOND, session.player.getSide());
        // the piece that moved belongs to the side that is no longer to move
        tap(move.getToCell());
        assertEquals(BoardGameEventType.INVALID_CELL_SELECTED, lastEvent());
        // a move sent with the previous turn's token is stale
        assertFalse(moveInput().validateMove(turnToken, session.player.getDisplayName(), legalMove()));
    }

    @Test
    public void undoButtonRestoresThePositionBeforeTheHumanMove() {
        newGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF));
        String before = position();
        play(legalMove());
        await(() -> model().getHistory().size() == 2 && !session.timer.get().isBusy());
        assertTrue(session.player.isLocal());

        press(button(FontAwesomeSymbols.UNDO.toString()));

        assertEquals(before, position());
        assertTrue(session.player.isLocal());
    }

    @Test
    public void runningOutOfTimeEndsTheGameAndTheOtherSideWins() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1));
        play(legalMove());
        GameClock clock = session.timer.get();
        // the program's ticker takes the seconds off the side to move
        await(() -> clock.remainingSeconds(GameSide.SECOND) < 60);
        assertEquals(60, clock.remainingSeconds(GameSide.FIRST));

        HeadlessRunner.run(() -> {
            ClockTicker ticker = new ClockTicker(clock);
            for (int second = 0; second < 60; second++) {
                ticker.run();
            }
        });

        assertEquals(GameSide.FIRST, endedGame().result.side);
        String position = position();
        CheckersPieceMove reply = legalMove();
        tap(reply.getFromCell());
        tap(reply.getToCell());
        assertEquals(BoardGameEventType.INVALID_MOVE, lastEvent());
        assertEquals(position, position());
    }

    @Test
    public void surrenderEndsTheGameAndTheOtherSideWins() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF));
        play(legalMove());

        HeadlessRunner.run(screen::resign);

        assertEquals(GameSide.FIRST, endedGame().result.side);
        assertTrue(events.stream().anyMatch(event -> event.getType() == BoardGameEventType.SURRENDER_SUCCEEDED));
    }

    @Test
    public void gameSavedToASlotIsRestoredWhenLoadedBack() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF));
        play(legalMove());
        String saved = position();
        HeadlessRunner.run(screen::saveGameToSlot);
        press(slot(0));
        HeadlessRunner.run(screen::restartGame);
        assertNotEquals(saved, position());

        HeadlessRunner.run(screen::loadGameFromSlot);
        press(slot(0));

        assertEquals(saved, position());
        assertEquals(GameSide.SECOND, session.player.getSide());
    }

    @Test
    public void autosavedGameResumesAfterARestart() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF);
        newGame(settings);
        play(legalMove());
        String played = position();

        HeadlessRunner.stop();
        launch();

        assertEquals(played, position());
        assertEquals(GameSide.SECOND, session.player.getSide());
        assertEquals(settings, session.state.getState().settings);
    }

    /** Starts the desktop program as its launcher builds it, on this test's preferences. */
    private void launch() {
        CheckersComponent component = new CheckersComponent(new ActivityBindings(null), AppPlatform.OSX);
        component.getEvents().subscribe(event -> events.add((Event) event));
        GameApplication<?, ?, ?, ?> program = (GameApplication<?, ?, ?, ?>) component.getApplication();
        HeadlessRunner.start(program, preferences, () -> { });
        HeadlessRunner.frames(5);
        HeadlessRunner.run(() -> screen = program.getScreen());
        session = (SessionContext<?, ?, ?, ?>) field(field(screen, "context"), "autoPlayController");
    }

    private void newGame(TwoPlayerBoardGameSettings settings) {
        HeadlessRunner.run(() -> screen.newGame(settings));
    }

    @SuppressWarnings("unchecked")
    private GameModel<?, Cell, ?, CheckersPieceMove> model() {
        return ((AbstractGameController<?, Cell, ?, CheckersPieceMove>) session.game).getGame();
    }

    private CheckersPieceMove legalMove() {
        return model().getLegalMoves().get(0);
    }

    @SuppressWarnings("unchecked")
    private MoveValidator<CheckersPieceMove> moveInput() {
        return ((OnlineGameController<?, ?, ?, CheckersPieceMove>) field(field(screen, "context"), "onlineMatchController"))
                .players;
    }

    private String position() {
        StringBuilder text = new StringBuilder();
        HeadlessRunner.run(() -> {
            for (Cell cell : (Dimension) model().getBoard().getDimension()) {
                text.append(model().getBoard().getPiece(cell)).append(';');
            }
        });
        return text.toString();
    }

    /** Taps the cells of the move and waits until the move has been animated and the next turn started. */
    private void play(CheckersPieceMove move) {
        tap(move.getFromCell());
        tap(move.getToCell());
        await(() -> !session.timer.get().isBusy());
    }

    private void tap(Cell cell) {
        BoardActor<?> board = find(screen.getRoot(), BoardActor.class).get(0);
        Point center = board.toIndex(cell);
        touch(board, center.x, center.y);
    }

    private void press(Actor button) {
        touch(button, button.getWidth() / 2, button.getHeight() / 2);
    }

    private void touch(Actor actor, float x, float y) {
        HeadlessRunner.frames(2);
        HeadlessRunner.run(() -> {
            Vector2 point = screen.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
            screen.touchDown((int) point.x, (int) point.y, 0, 0);
            screen.touchUp((int) point.x, (int) point.y, 0, 0);
        });
        HeadlessRunner.frames(2);
    }

    private TextButton button(String text) {
        for (TextButton button : find(screen.getRoot(), TextButton.class)) {
            if (button.isVisible() && text.equals(button.getText().toString())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private Actor slot(int index) {
        return find(screen.getRoot(), SaveLoadScreen.class).get(0).slotButtons[index];
    }

    private TwoPlayerGameEndedEvent endedGame() {
        await(() -> events.stream().anyMatch(TwoPlayerGameEndedEvent.class::isInstance));
        return (TwoPlayerGameEndedEvent) events.stream().filter(TwoPlayerGameEndedEvent.class::isInstance)
                .findFirst().get();
    }

    private BoardGameEventType lastEvent() {
        return events.get(events.size() - 1).getType();
    }

    /** Lets the program run until the condition, read on its loop, holds. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        boolean[] holds = new boolean[1];
        while (!holds[0]) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            HeadlessRunner.run(() -> holds[0] = condition.getAsBoolean());
        }
    }

    private static <T> List<T> find(Actor actor, Class<T> type) {
        List<T> found = new ArrayList<>();
        HeadlessRunner.run(() -> collect(actor, type, found));
        return found;
    }

    private static <T> void collect(Actor actor, Class<T> type, List<T> found) {
        if (type.isInstance(actor)) {
            found.add(type.cast(actor));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, type, found);
            }
        }
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
