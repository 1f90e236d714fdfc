/*
 * Picks a move by iterative deepening: alpha-beta searches run at growing depths on a copy of the
 * game, each depth reusing the previous depth's ranked move list. The loop ends at the depth cap,
 * when a single ranked move remains, or when the time budget runs out. SearchContext supplies the
 * board copy, the depth cap and the one-move shortcut, while TimeAllocator sets the budget from
 * the side and time profile. Ties for the best score can be broken at random, and the call sleeps
 * until the configured minimum time has passed.
 */
package com.rensalix.ai.search;

import com.google.common.base.Optional;
import com.rensalix.ai.MoveEngine;
import com.rensalix.ai.SearchConfig;
import com.rensalix.ai.search2.MoveScore;
import com.rensalix.ai.search.alphabeta.AlphaBetaSearch;
import com.rensalix.ai.search.alphabeta.DepthSearchRequest;
import com.rensalix.ai.search.alphabeta.RankedMoveScore;
import com.rensalix.ai.search.alphabeta.SearchState;
import com.rensalix.ai.gametree.deepening.IterativeSearcher;
import com.rensalix.ai.gametree.deepening.IterativeSearchRequest;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.ai.state.ScoredMove;
import com.rensalix.ai.time.DefaultTimeAllocator;
import com.rensalix.ai.time.TimeAllocator;
import com.rensalix.game.controller.GameState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.random.Randoms;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.threading.ThreadSleeper;

import java.util.ArrayList;
import java.util.List;

public final class IterativeDeepeningEngine<M extends PieceMove> implements MoveEngine<M> {
    private final IterativeSearcher searcher;
    private final TimeAllocator timeAllocator;
    private final SearchConfig config;
    private final MoveEngine<M> fallback;
    private final MoveGenerator moveGenerator;
    private final SearchContext<M> searchContext;

    public IterativeDeepeningEngine(LoggerFactory loggerFactory,
            MoveGenerator moveGenerator,
            MoveEngine<M> fallback,
            SearchContext<M> searchContext,
            SearchConfig config) {
        // One searcher is made per engine and reused across chooseMove calls.
        this.searcher = new IterativeSearcher(loggerFactory, new AlphaBetaSearch());
        this.moveGenerator = moveGenerator;
        this.timeAllocator = new DefaultTimeAllocator(config.clock);
        this.config = config;
        this.fallback = fallback;
        this.searchContext = searchContext;
    }

    @Override
    public final M chooseMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile) {
        // With zero or one legal move no search runs, and the fallback engine picks the move.
        if (searchContext.hasAtMostOneMove(gameState)) {
            return fallback.chooseMove(gameState, side, timeProfile);
        }

        int maxDepth = searchContext.limitMoveCount(gameState, config.depth);
        SearchNode moveTree = searchContext.getMoveTree(gameState);
        long timeLimit = timeAllocator.allocate(side, timeProfile);
        IterativeSearcher activeSearcher = searcher;
        IterativeSearchRequest request = new IterativeSearchRequest(moveTree,
                timeLimit,
                Optional.of(moveGenerator),
                maxDepth,
                config.timeLimitMillis);
        long startTime = System.currentTimeMillis();
        // When the request reports a time limit, only odd depths are searched: maxDepth 7 gives
        // depths 1, 3, 5, 7. Without one, every depth from 1 upward is searched.
        int depthStep = request.hasTimeLimit ? 2 : 1;
        long timeLeft = request.timeLimit;
        long depthStart = startTime;
        int moveScore = 0;
        ScoredMove bestMove = null;
        List<ScoredMove> moves = null;
        RankedMoveScore rankedScore;
        for (int depth = 1; depth <= request.maxDepth; depth += depthStep) {
            // At depth 1 moves is null, so the request gets an absent move list; later depths get
            // the previous depth's ranked variation.
            if (moves != null) {
                activeSearcher.logger.log("Depth %d, possible moves: %d", depth, moves.size());
            }
            DepthSearchRequest depthRequest = new DepthSearchRequest(request.board,
                    timeLeft,
                    request.generator,
                    depth,
                    Optional.fromNullable(moves));
            SearchState state = new SearchState(depthRequest);
            // The root call passes depth - 1 and a wide window from minus to plus one billion.
            activeSearcher.search.alphaBeta(state, depthRequest.depth - 1, -1000000000, 1000000000);
            rankedScore = new RankedMoveScore(state.bestMove,
                    state.bestScore,
                    depthRequest.depth,
                    state.timedOut,
                    state.bestVariation);
            // Only the time spent on this depth is subtracted, because depthStart is reset after
            // each completed depth. Example: a 1000 ms budget with depths taking 100 and 950 ms
            // leaves 900, then -50, which ends the loop.
            timeLeft -= System.currentTimeMillis() - depthStart;
            if (timeLeft <= 0 || rankedScore.timedOut) {
                activeSearcher.logger.log("AI runout of time to think at depth %d", depth);
                // A timed-out depth's result is used only when no earlier depth finished.
                // Otherwise the earlier best move stays, with its value set back to the last
                // completed depth's score.
                if (bestMove != null) {
                    bestMove.setValue(moveScore);
                } else {
                    bestMove = rankedScore.move;
                }
                break;
            }
            depthStart = System.currentTimeMillis();
            moves = rankedScore.variation;
            bestMove = rankedScore.move;
            // Stops when the ranked list holds one move. moveScore is not updated on this path, so
            // it keeps the previous depth's value, or 0.
            if (moves.size() == 1)
                break;
            moveScore = bestMove.getValue();
            activeSearcher.logger.log("Best score at depth %d: %d", depth, moveScore);
            activeSearcher.logger.log("Best move at depth %d: %s", depth, bestMove.toString());
            if (request.randomizesTies && moves.size() > 1) {
                // pick randomly among the moves sharing the best score
                List<ScoredMove> tiedMoves = new ArrayList<>();
                // Collects moves from the front of the list until the first one scoring below
                // moveScore. Example: scores 50, 50, 30 give the first two as candidates.
                for (ScoredMove evaluation : moves) {
                    if (moveScore - evaluation.getValue() > 0) {
                        break;
                    }
                    tiedMoves.add(evaluation);
                }
                // moveScore still holds the first move's score; only the chosen move changes.
                bestMove = Randoms.randomElement(tiedMoves);
            }
        }

        // Wait until the requested thinking time has passed.
        long spinTime = System.currentTimeMillis() - startTime;
        // Example: with the 200 ms limit from EngineFactory and a search taking 50 ms, the thread
        // sleeps 150 ms; a search that ran longer returns at once.
        if (request.timeLimitMs.isPresent() && spinTime < request.getTimeLimitMs())
            ThreadSleeper.sleep(request.getTimeLimitMs() - spinTime);
        // The cast to M is unchecked. If maxDepth is below 1 the loop never runs and bestMove is
        // still null here.
        return (M) new MoveScore(bestMove, moveScore).move;
    }
}
