package com.rensalix.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.app.GameApplication;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.font.symbols.FontAwesomeSymbols;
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
import com.rensalix.testing.Program;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
        Program.tap(screen, move.getToCell());
        assertEquals(BoardGameEventType.INVALID_CELL_SELECTED, lastEvent());
        // a move sent with the previous turn's token is stale
        assertFalse(moveInput().validateMove(turnToken, session.player.getDisplayName(), legalMove()));
    }

    @Test
    public void undoButtonRestoresThePositionBeforeTheHumanMove() {
        newGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF));
        String before = position();
        play(legalMove());
        HeadlessRunner.await(() -> model().getHistory().size() == 2 && !session.timer.get().isBusy(), events);
        assertTrue(session.player.isLocal());

        Program.press(screen, Program.button(screen.getRoot(), FontAwesomeSymbols.UNDO.toString()));

        assertEquals(before, position());
        assertTrue(session.player.isLocal());
    }

    @Test
    public void runningOutOfTimeEndsTheGameAndTheOtherSideWins() {
        newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1));
        play(legalMove());
        GameClock clock = session.timer.get();
        // the program's ticker takes the seconds off the side to move
        HeadlessRunner.await(() -> clock.remainingSeconds(GameSide.SECOND) < 60, events);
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
        Program.tap(screen, reply.getFromCell());
        Program.tap(screen, reply.getToCell());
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
        Program.press(screen, slot(0));
        HeadlessRunner.run(screen::restartGame);
        assertNotEquals(saved, position());

        HeadlessRunner.run(screen::loadGameFromSlot);
        Program.press(screen, slot(0));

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
        GameApplication<?, ?, ?, ?> program = Program.start(preferences, () -> { }, events::add);
        HeadlessRunner.frames(5);
        HeadlessRunner.run(() -> screen = program.getScreen());
        session = Program.session(screen);
    }

    private void newGame(TwoPlayerBoardGameSettings settings) {
        HeadlessRunner.run(() -> screen.newGame(settings));
    }

    private GameModel<?, Cell, ?, CheckersPieceMove> model() {
        return Program.model(session);
    }

    private CheckersPieceMove legalMove() {
        return model().getLegalMoves().get(0);
    }

    @SuppressWarnings("unchecked")
    private MoveValidator<CheckersPieceMove> moveInput() {
        Object input = Program.field(Program.field(screen, "context"), "onlineMatchController");
        return ((OnlineGameController<?, ?, ?, CheckersPieceMove>) input).players;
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
        Program.tap(screen, move.getFromCell());
        Program.tap(screen, move.getToCell());
        HeadlessRunner.await(() -> !session.timer.get().isBusy(), events);
    }

    private Actor slot(int index) {
        return Program.find(screen.getRoot(), SaveLoadScreen.class).get(0).slotButtons[index];
    }

    private TwoPlayerGameEndedEvent endedGame() {
        HeadlessRunner.await(() -> events.stream().anyMatch(TwoPlayerGameEndedEvent.class::isInstance), events);
        return (TwoPlayerGameEndedEvent) events.stream().filter(TwoPlayerGameEndedEvent.class::isInstance)
                .findFirst().get();
    }

    private BoardGameEventType lastEvent() {
        return events.get(events.size() - 1).getType();
    }
}
