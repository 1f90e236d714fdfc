/*
 * Drives a checkers board screen through a repeating five-step loop: restart the game, play two
 * batches of random legal moves, open the menu, then open the new-game and one-player settings
 * screens. Each advance call runs exactly one step and then moves the counter on, so a caller
 * advances repeatedly to cycle.
 */
package com.rensalix.stage;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import java.util.List;
import java.util.Random;

@AutoFactory
public final class CheckersStageSequencer implements StageSequencer {
    private final CheckersController checkers;
    /**
     * The fixed seed, set again at step 0, gives every round the same sequence of random indices.
     */
    private final Random random = new Random(173593);
    private final boolean finished = false;
    private int step = 0;

    public CheckersStageSequencer(@Provided CheckersController checkers) {
        this.checkers = checkers;
    }

    @Override
    public final boolean isFinished() {
        // finished is final and initialised to false, so this reports false.
        return finished;
    }

    // Cycles through five steps, restarting with the same seed each round
    @Override
    public final void advance(BoardStageScreen<?, ?, ?, ?> stage) {
        if (step == 0) {
            random.setSeed(173593L);
            stage.restartGame();
        } else if (step == 1) {
            playRandomMoves(stage);
        } else if (step == 2) {
            playRandomMoves(stage);
        } else if (step == 3) {
            stage.openMenu();
        } else if (step == 4) {
            stage.openNewGame();
            stage.openOnePlayerSettings();
        }
        // Wraps 4 back to 0, so the sixth call runs step 0 again and starts a new round.
        step = (step + 1) % 5;
    }

    private void playRandomMoves(BoardStageScreen<?, ?, ?, ?> stage) {
        final int numMoves = 20;
        for (int i = 0; i < numMoves; ++i) {
            // Once the game is over the remaining iterations do nothing, so a batch can play fewer
            // than 20 moves.
            if (!checkers.state.getResult().isOver()) {
                List<CheckersPieceMove> legalMoves = checkers.state.getLegalMoves();
                // nextInt needs a positive bound, so this relies on a game that is not over having
                // at least one legal move.
                int index = random.nextInt(legalMoves.size());
                CheckersPieceMove randomMove = legalMoves.get(index);
                checkers.executeMove(randomMove);
            }
        }
        // The board is redrawn once after the whole batch, not after each move.
        stage.redrawBoard();
    }
}
