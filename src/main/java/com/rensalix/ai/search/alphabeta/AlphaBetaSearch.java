package com.rensalix.ai.search.alphabeta;

import com.google.common.collect.Iterables;
import com.rensalix.ai.evaluation.ScoreUtils;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.ai.state.ScoredMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlphaBetaSearch {

    // Negamax alpha-beta search. At the root, the best move, its score and the moves ordered by value
    // are stored in the state.
    public int alphaBeta(SearchState state, int depth, int alpha, int beta) {
        state.nodeCount++;

        // Stop once the time limit is exceeded.
        final long elapsedTime = System.currentTimeMillis() - state.startTime;
        // timedOut stays set, so every level returns as soon as it sees it.
        state.timedOut = elapsedTime > state.request.timeLimit;
        if (state.timedOut) {
            // Callers check state.timedOut after recursing and discard this value.
            return -1000000000;
        }

        // Root moves may come with the request; otherwise from the generator, or else from the board.
        DepthSearchRequest request = state.request;
        SearchNode board = request.board;
        List<ScoredMove> moves;
        if (isAtRoot(state, depth) && request.moves.isPresent()) {
            moves = request.moves.get();
        } else {
            moves = request.generator.isPresent() ? request.generator.get().generate(board) : board.getMoves();
        }

        final int numMoves = moves.size();
        if (numMoves == 0) {
            // Integer.MIN_VALUE means no moves; the caller keeps the move's own value, since
            // negating MIN_VALUE overflows to itself.
            return Integer.MIN_VALUE;
        }

        ScoredMove bestMove = Iterables.getFirst(moves, null);
        int maxValue = -1000000000;

        if (isAtRoot(state, depth)) {
            state.bestMove = bestMove;
            // The root starts with the first move, so a timeout still leaves a move to play.
            state.bestScore = maxValue;
        }

        // Indices into the move list, reordered as the next best move is picked.
        int[] order = new int[numMoves];
        for (int index = 0; index < numMoves; index++) {
            order[index] = index;
        }

        boolean foundMate = false;

        // Large move lists are sorted once instead of picking the best remaining move each time.
        boolean needsRearrangement = numMoves >= 30;
        if (needsRearrangement) {
            moves = sortedByValue(moves);
        }

        MoveLoop:
        {
            // A single root move needs no search.
            if (isAtRoot(state, depth) && numMoves == 1) {
                // The first move and the initial value are then recorded at the root below.
                break MoveLoop;
            }

            for (int rootStartMove = 0; rootStartMove < numMoves; rootStartMove++) {
                if (state.timedOut) {
                    return maxValue;
                }

                ScoredMove move;
                if (!needsRearrangement) {
                    // Bring the highest valued remaining move forward.
                    int topMove = rootStartMove;
                    for (int next = rootStartMove + 1; next < numMoves; next++) {
                        // Only a strictly greater value moves the pick, so ties keep the earlier
                        // move.
                        topMove = moves.get(order[next]).getValue() > moves.get(order[topMove]).getValue() ? next : topMove;
                    }

                    int topIndex = order[topMove];
                    // Swapping keeps order a permutation, so each move is picked exactly once.
                    order[topMove] = order[rootStartMove];
                    order[rootStartMove] = topIndex;
                    move = moves.get(topIndex);
                } else {
                    move = moves.get(rootStartMove);
                }

                board.applyMove(move);
                // The stored value stands at depth 0 and for winning moves, which are not searched
                // further.
                int moveValue = move.getValue();
                if (ScoreUtils.isWinningScore(moveValue)) {
                    foundMate = true;
                }

                if (!foundMate && depth != 0) {
                    // The root searches its children with a full window.
                    int childAlpha;
                    int childBeta;
                    if (isAtRoot(state, depth)) {
                        childAlpha = -1000000000;
                        childBeta = 1000000000;
                    } else {
                        // Negamax: the child window is the negated, swapped window of this node.
                        childAlpha = -beta;
                        childBeta = -alpha;
                    }
                    int reverseMoveValue = alphaBeta(state, depth - 1, childAlpha, childBeta);
                    if (reverseMoveValue != Integer.MIN_VALUE) {
                        moveValue = -reverseMoveValue;
                    }
                    if (state.timedOut) {
                        // The board is restored before returning, so the caller's position stays
                        // consistent.
                        board.undoMove();
                        return maxValue;
                    }
                }

                // Stored values drive move ordering here and the sorted variation at the root.
                move.setValue(moveValue);
                board.undoMove();

                if (moveValue > maxValue) {
                    // The root records its highest scoring move.
                    if (isAtRoot(state, depth)) {
                        state.bestMove = move;
                        state.bestScore = moveValue;
                    }
                } else {
                    // Keep the previous best move and value.
                    move = bestMove;
                    moveValue = maxValue;
                }

                maxValue = Math.max(alpha, moveValue);
                bestMove = move;
                // A winning move or a value reaching beta stops the remaining moves.
                if (foundMate || maxValue >= beta) {
                    break;
                }
                alpha = maxValue;
                maxValue = moveValue;
            }
        }

        if (isAtRoot(state, depth)) {
            state.bestMove = bestMove;
            state.bestScore = maxValue;
            // The variation is every root move, sorted by descending value.
            state.bestVariation = sortedByValue(moves);
        }

        return maxValue;
    }

    // The root is searched at depth request.depth - 1.
    private static boolean isAtRoot(SearchState state, int depth) {
        // With request depth 5 the root runs at depth 4 and recursion stops at depth 0.
        return depth == state.request.depth - 1;
    }

    private static List<ScoredMove> sortedByValue(List<ScoredMove> moves) {
        // Sorts a copy, so the caller's list keeps its order.
        List<ScoredMove> sorted = new ArrayList<>(moves);
        Collections.sort(sorted, MoveValueComparator.INSTANCE);
        return sorted;
    }
}
