package com.rensalix.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.rensalix.gameservices.SavedGameData;
import com.rensalix.random.Randoms;
import com.rensalix.scheduling.ClockTicker;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.inject.ThreadLocalHolderFactory;

import java.util.Random;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameFlowTest {
    private static HeadlessApplication application;

    @BeforeClass
    public static void startGdx() {
        application = new HeadlessApplication(new ApplicationAdapter() { });
        // as GameApplication.create() does
        Randoms.randomProvider = new ThreadLocalHolderFactory().create(Random::new);
    }

    @AfterClass
    public static void stopGdx() {
        application.exit();
    }

    @Before
    public void clearStores() {
        for (String name : new String[] {"blob", "set", "savedGame"}) {
            Gdx.app.getPreferences(FlowFixture.PLATFORM.gameType.name() + "." + name).clear();
        }
    }

    private static FlowFixture twoPlayerGame(TimeConstraints time) {
        FlowFixture fixture = new FlowFixture();
        fixture.session.startGame(TwoPlayerBoardGameSettings.twoPlayer(time), null, null);
        return fixture;
    }

    @Test
    public void humanMoveThroughMoveInputUpdatesBoardAndPassesTurn() {
        FlowFixture f = twoPlayerGame(TimeConstraints.TIME_INF);
        CheckersPieceMove move = f.firstLegalMove();
        String turnToken = f.player.getName();

        assertTrue(f.moveInput.move(move.getFromCell(), move.getToCell()));

        assertNull(f.game.getBoard().getPiece(move.getFromCell()));
        assertNotNull(f.game.getBoard().getPiece(move.getToCell()));
        assertEquals(GameSide.SECOND, f.player.getSide());
        assertNotEquals(turnToken, f.player.getName());
        // a move of the side that is not to move is refused
        assertFalse(f.moveInput.move(move.getToCell(), move.getFromCell()));
        // the turn token of the previous turn is stale
        assertFalse(f.moveInput.validateMove(turnToken, f.player.getDisplayName(), f.firstLegalMove()));
    }

    @Test
    public void computerAnswersAndUndoRestoresThePositionBeforeTheHumanMove() throws InterruptedException {
        FlowFixture f = new FlowFixture();
        f.session.startGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF),
                null, null);
        String before = f.position();
        CheckersPieceMove move = f.firstLegalMove();

        assertTrue(f.moveInput.move(move.getFromCell(), move.getToCell()));
        assertFalse(f.player.isLocal());
        f.runOnMainThread();

        assertEquals(2, f.controller.getMoves().size());
        assertEquals(GameSide.FIRST, f.player.getSide());
        assertTrue(f.player.isLocal());

        // BoardStageScreen.advanceTurn on the human's turn: undo until the human is to move again
        assertTrue(f.controller.undo());
        while (!f.player.isLocal()) {
            assertTrue(f.controller.undo());
        }
        f.matchController.startMatch();
        assertEquals(before, f.position());
        assertTrue(f.moveInput.move(move.getFromCell(), move.getToCell()));
    }

    @Test
    public void runningOutOfTimeEndsTheGameAndTheOtherSideWins() {
        FlowFixture f = twoPlayerGame(TimeConstraints.TIME_1);
        CheckersPieceMove move = f.firstLegalMove();
        assertTrue(f.moveInput.move(move.getFromCell(), move.getToCell()));
        ClockTicker ticker = new ClockTicker(f.timer.get());

        for (int second = 0; second < 60 && f.shownResult == null; second++) {
            ticker.run();
        }

        assertNotNull(f.shownResult);
        assertEquals(GameSide.FIRST, f.shownResult.side);
        assertTrue(f.endHandler.isGameOver());
        assertFalse(f.timer.get().running);
        // the second side can no longer move
        CheckersPieceMove reply = f.firstLegalMove();
        assertFalse(f.moveInput.move(reply.getFromCell(), reply.getToCell()));
    }

    @Test
    public void gameSavedToSlotAndLoadedBackRestoresItsPosition() {
        FlowFixture f = twoPlayerGame(TimeConstraints.TIME_INF);
        CheckersPieceMove move = f.firstLegalMove();
        f.moveInput.move(move.getFromCell(), move.getToCell());
        String saved = f.position();
        assertTrue(f.savedGames.saveGame("slot3", new SavedGameData("title", f.persistence.toBytes(), null)));
        f.session.startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF), null, null);
        assertNotEquals(saved, f.position());

        assertTrue(f.savedGames.hasGame("slot3"));
        assertFalse(f.savedGames.hasGame("slot4"));
        SavedGameData data = f.savedGames.loadGame("slot3");
        assertTrue(f.session.loadGame(f.persistence.deserialize(data.data), null));

        assertEquals(saved, f.position());
        assertEquals(GameSide.SECOND, f.player.getSide());
    }

    @Test
    public void autosavedGameResumes() {
        FlowFixture first = twoPlayerGame(TimeConstraints.TIME_5);
        CheckersPieceMove move = first.firstLegalMove();
        first.moveInput.move(move.getFromCell(), move.getToCell());

        FlowFixture restarted = new FlowFixture();
        restarted.session.startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF), null, null);
        TwoPlayerBoardGameState<Cell, Dimension, CheckersPieceMove> autosave = restarted.session.stateHolder.load("autosave");
        assertNotNull(autosave);
        assertTrue(restarted.session.loadGame(autosave, null));

        assertEquals(first.position(), restarted.position());
        assertEquals(GameSide.SECOND, restarted.player.getSide());
        assertEquals(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_5), restarted.holder.getState().settings);
    }
}
