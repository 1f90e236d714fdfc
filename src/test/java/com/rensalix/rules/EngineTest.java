/*
 * Tests of the checkers AI. The first test assembles a move-engine factory from the program's
 * providers and plays a fixed opening. It then asks an engine at every difficulty for a move, with
 * a normal time budget and with none. The second runs an alpha-beta search on a copied game with a
 * request expected to time out, and checks the copy's history afterwards. The third drives an
 * AiPlayer whose validator refuses every move, and checks the events published on the bus.
 */
package com.rensalix.rules;

import com.rensalix.ai.CheckersDifficultyParamsProvider;
import com.rensalix.ai.CheckersMoveAdapterProvider;
import com.rensalix.ai.EngineFactoryProvider;
import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.ai.evaluation.CheckersEvaluatorProvider;
import com.rensalix.ai.moves.ScoredMoveGeneratorProvider;
import com.rensalix.application.EngineHolderProvider;
import com.rensalix.application.CheckersConfigProvider;
import com.rensalix.application.DifficultyParamsFactory;
import com.rensalix.application.MoveGeneratorFactory;
import com.rensalix.application.ProvideAiSearchFactory;
import com.rensalix.application.SearchContextFactory;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.rensalix.ai.search.alphabeta.AlphaBetaSearch;
import com.rensalix.ai.search.alphabeta.DepthSearchRequest;
import com.rensalix.ai.search.alphabeta.SearchState;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.logging.DefaultLoggerFactoryProvider;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.inject.ThreadLocalHolderFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.inject.Provider;

import static com.rensalix.rules.Checkers.newController;
import static com.rensalix.rules.Checkers.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class EngineTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void anEngineAtEachDifficultyReturnsALegalMove() {
        // Gives each thread its own Random through the shared randomProvider before any engine is
        // built.
        Randoms.randomProvider = new ThreadLocalHolderFactory().create(Random::new);
        CheckersConfigProvider config = new CheckersConfigProvider(null);
        // Raw Provider casts are needed here; null first arguments are passed as in Checkers.
        MoveEngineFactory<CheckersPieceMove> engines = (MoveEngineFactory<CheckersPieceMove>) new ProvideAiSearchFactory(null,
                new EngineFactoryProvider<CheckersPieceMove>(DefaultLoggerFactoryProvider.getInstance(),
                        new DifficultyParamsFactory(null, new CheckersDifficultyParamsProvider(config)),
                        (Provider) new EngineHolderProvider(null),
                        new MoveGeneratorFactory(null, (Provider) new ScoredMoveGeneratorProvider(CheckersEvaluatorProvider.getInstance())),
                        new SearchContextFactory(null, CheckersMoveAdapterProvider.getInstance()))).get();

        CheckersController controller = newController();
        // Four half-moves, so the controller's history holds four moves before the engines run.
        play(controller, "d4-e5 g7-h6 c3-d4 h6-i5");

        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // Each difficulty gets a fresh engine and a time profile of 10 and 10.
            CheckersPieceMove move = engines.createEngine(difficulty)
                    .chooseMove(controller, controller.getSide(), TwoPlayerImmutableTimeProfile.create(10, 10));

            assertNotNull(difficulty.name(), move);
            // The move must be among the current legal moves.
            assertTrue(difficulty.name(), controller.state.getLegalMoves().contains(move));
            // Choosing a move must leave the controller's history at the four moves already
            // played.
            assertEquals(4, controller.getMoves().size());
        }
        // with no whole second left the first depth already uses up the time
        CheckersPieceMove hurried = engines.createEngine(AIDifficulty.EXPERT)
                .chooseMove(controller, controller.getSide(), TwoPlayerImmutableTimeProfile.create(0, 0));
        // Even with both times at zero, the expert engine must still return a legal move.
        assertTrue(controller.state.getLegalMoves().contains(hurried));
    }

    @Test
    public void aSearchCutShortByTheClockLeavesTheBoardAsItWas() {
        CheckersController controller = newController();
        play(controller, "d4-e5 g7-h6 c3-d4 h6-i5");
        // The search runs on a copy; its history is captured before the search for comparison
        // afterwards.
        CheckersGame board = ((CheckersGame) controller.state).copy();
        List<CheckersPieceMove> before = board.getHistory();

        SearchState state = new SearchState(new DepthSearchRequest(board, 1,
                Optional.of(new ScoredMoveGeneratorProvider(CheckersEvaluatorProvider.getInstance()).get()), 9, Optional.absent()));
        // Alpha and beta start at minus and plus one billion.
        new AlphaBetaSearch().alphaBeta(state, 8, -1000000000, 1000000000);

        // The search must report a timeout and leave the copy's history equal to what it was
        // before.
        assertTrue(state.timedOut);
        assertEquals(before, board.getHistory());
    }

    @Test
    public void aMoveTheValidatorRefusesIsReportedAsAnAiError() {
        List<BoardGameEventType> events = new ArrayList<>();
        SimpleEventBus<Event> eventBus = new SimpleEventBus<>();
        eventBus.subscribe(event -> events.add(event.getType()));
        // Refuses both single moves and move lists, whatever token, game id or move is given.
        MoveValidator<CheckersPieceMove> refusing = new MoveValidator<CheckersPieceMove>() {
            @Override
            public boolean validateMoves(String turnToken, String gameId, List<CheckersPieceMove> moves) {
                return false;
            }

            @Override
            public boolean validateMove(String turnToken, String gameId, CheckersPieceMove move) {
                return false;
            }
        };
        CheckersController controller = newController();
        // Work handed to mainThread::add is only collected here and runs when the test runs the
        // list below; the direct executor service runs its tasks on the calling thread.
        List<Runnable> mainThread = new ArrayList<>();
        AiPlayer<CheckersPieceMove> player = new AiPlayer<>(new DefaultLoggerFactory(),
                MoreExecutors.newDirectExecutorService(), mainThread::add, () -> refusing, eventBus, GameSide.FIRST, "game",
                (state, side, time) -> controller.state.getLegalMoves().get(0));

        player.requestMove("turn", controller, TwoPlayerImmutableTimeProfile.createNoTimeLimit());
        // Runs the collected main-thread tasks, which publish the events.
        mainThread.forEach(Runnable::run);

        // Expected in order: AI_ERROR first, then GAME_EXCEPTION, and nothing else.
        assertEquals(Arrays.asList(BoardGameEventType.AI_ERROR, BoardGameEventType.GAME_EXCEPTION), events);
    }
}
