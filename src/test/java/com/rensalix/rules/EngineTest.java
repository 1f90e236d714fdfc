package com.rensalix.rules;

import com.rensalix.ai.CheckersDifficultyParamsProvider;
import com.rensalix.ai.CheckersMoveAdapterProvider;
import com.rensalix.ai.EngineFactoryProvider;
import com.rensalix.ai.MoveEngineFactory;
import com.rensalix.ai.evaluation.CheckersEvaluatorProvider;
import com.rensalix.ai.moves.ScoredMoveGeneratorProvider;
import com.rensalix.application.AIProvider;
import com.rensalix.application.CheckersConfigProvider;
import com.rensalix.application.DifficultyParamsFactory;
import com.rensalix.application.MoveGeneratorFactory;
import com.rensalix.application.ProvideAiSearchFactory;
import com.rensalix.application.SearchContextFactory;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.logging.DefaultLoggerFactoryProvider;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.inject.ThreadLocalHolderFactory;

import org.junit.Test;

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
        Randoms.randomProvider = new ThreadLocalHolderFactory().create(Random::new);
        CheckersConfigProvider config = new CheckersConfigProvider(null);
        MoveEngineFactory<CheckersPieceMove> engines = (MoveEngineFactory<CheckersPieceMove>) new ProvideAiSearchFactory(null,
                new EngineFactoryProvider<CheckersPieceMove>(DefaultLoggerFactoryProvider.getInstance(),
                        new DifficultyParamsFactory(null, new CheckersDifficultyParamsProvider(config)),
                        (Provider) new AIProvider(null),
                        new MoveGeneratorFactory(null, (Provider) new ScoredMoveGeneratorProvider(CheckersEvaluatorProvider.getInstance())),
                        new SearchContextFactory(null, CheckersMoveAdapterProvider.getInstance()))).get();

        CheckersController controller = newController();
        play(controller, "d4-e5 g7-h6 c3-d4 h6-i5");

        for (AIDifficulty difficulty : AIDifficulty.values()) {
            CheckersPieceMove move = engines.createEngine(difficulty)
                    .chooseMove(controller, controller.getSide(), TwoPlayerImmutableTimeProfile.create(10, 10));

            assertNotNull(difficulty.name(), move);
            assertTrue(difficulty.name(), controller.state.getLegalMoves().contains(move));
            assertEquals(4, controller.getMoves().size());
        }
    }
}
