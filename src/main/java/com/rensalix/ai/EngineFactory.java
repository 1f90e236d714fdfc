/*
 * Builds the move engine for a difficulty level: an iterative-deepening search wrapped in a
 * FallbackEngine, with depth, random-move chance and fallback cap taken from DifficultyParams. The
 * engine from EngineHolder is the fallback in both layers. It therefore picks the move when the
 * search is skipped for having at most one move, when the random chance fires, or when the search
 * throws AIException.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.search.IterativeDeepeningEngine;
import com.rensalix.ai.search.SearchContext;
import com.rensalix.ai.time.TimeAllocatorConfig;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public final class EngineFactory<MOVE extends PieceMove> implements MoveEngineFactory<MOVE> {
    private final LoggerFactory loggerFactory;
    private final DifficultyParams params;
    private final MoveEngine<MOVE> engine;
    private final SearchContext<MOVE> searchContext;
    private final MoveGenerator moveGenerator;

    /**
     * Carries the fallback engine into the constructor, which unwraps it once.
     */
    public static final class EngineHolder<MOVE extends PieceMove> {
        final MoveEngine<MOVE> engine;

        public EngineHolder(MoveEngine<MOVE> engine) {
            this.engine = engine;
        }
    }

    public EngineFactory(LoggerFactory loggerFactory,
            DifficultyParams params,
            EngineHolder<MOVE> engineHolder,
            MoveGenerator moveGenerator,
            SearchContext<MOVE> searchContext) {
        this.loggerFactory = loggerFactory;
        this.params = params;
        this.engine = engineHolder.engine;
        this.moveGenerator = moveGenerator;
        this.searchContext = searchContext;
    }

    @Override
    public final MoveEngine<MOVE> createEngine(AIDifficulty level) {
        // Each call makes new engines, so the random-fallback counter in the returned
        // FallbackEngine starts at zero for every created engine. The 200 ms value becomes the
        // minimum time the search's chooseMove takes, because it sleeps out any remainder.
        MoveEngine<MOVE> aiEngine = new IterativeDeepeningEngine<MOVE>(loggerFactory,
                moveGenerator,
                engine,
                searchContext,
                new SearchConfig(params.getSearchDepth(level),
                        Optional.of(200L),
                        new TimeAllocatorConfig()));
        return new FallbackEngine<MOVE>(loggerFactory,
                aiEngine,
                engine,
                params.getRandomMoveChance(level),
                params.getMaxFallbacks(level));
    }
}
