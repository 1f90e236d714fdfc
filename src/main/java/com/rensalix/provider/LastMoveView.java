/*
 * Highlights the last move on the board and plays each move result as a chain of piece tasks. The
 * constructor subscribes a LastMoveRefreshListener to the bus and waits for the board view to
 * resolve through LastMoveLoadCallback, which sets ready and state. Until that callback runs,
 * refresh fails its check, so updateLastMove and animate fail too. animate posts a move or capture
 * event, builds jump, removal and promotion tasks from the game board, and runs the caller's
 * runnable last. updateLastMove picks the move to highlight from the turn manager and shows both
 * highlight images through the rotating cell mapper.
 */
package com.rensalix.provider;

import com.badlogic.gdx.assets.AssetManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.rensalix.board.Board;
import com.rensalix.board.PieceAccess;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardView;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.MoveMadeEvent;
import com.rensalix.event.PiecesCapturedEvent;
import com.rensalix.event.PromotionEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.SessionPlayer;
import com.rensalix.session.TurnManager;
import com.rensalix.task.Chainable;
import com.rensalix.task.NoOp;
import com.rensalix.task.ParallelTask;
import com.rensalix.task.TaskFactory;
import com.rensalix.texture.CellHighlight;
import com.rensalix.u.observable.ResolvableValue;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Animates moves and highlights the last move.
 */
public final class LastMoveView implements MoveRenderer {

    /**
     * Game board whose piece accessor builds every animation task; it is read with get() on each
     * animate call.
     */
    private final ResolvableValue<Board<CheckersPieceType, Cell, Dimension>> gameProvider;
    private final EventBus<Event> eventBus;
    /**
     * Supplies the session player and the legal moves that updateLastMove reads.
     */
    private final TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove> moveProvider;
    private final RotatingCellMapper positionMapper;
    private final CheckersState rules;

    /**
     * The board to draw, only available once it's ready.
     */
    BoardActor<?> state;
    /**
     * Destination and origin highlights; LastMoveRefreshListener empties both before it asks for a
     * recompute.
     */
    final CellHighlight<Cell> lastMoveTo,lastMoveFrom;

    /**
     * Set once by LastMoveLoadCallback and never reset in this class; refresh throws
     * IllegalStateException while it is false.
     */
    boolean ready;

    public LastMoveView(
            final LoggerFactory loggerFactory,
            final AssetManager assets,
            final ResolvableValue<Board<CheckersPieceType, Cell, Dimension>> gameProvider,
            final ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>> stateProvider,
            final EventBus<Event> eventBus,
            final TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove> moveProvider,
            final RotatingCellMapper positionMapper,
            final CheckersState rules) {
        this.gameProvider = gameProvider;
        this.eventBus = eventBus;
        this.moveProvider = moveProvider;
        this.positionMapper = positionMapper;
        this.rules = rules;

        this.lastMoveTo = new CellHighlight<>(loggerFactory, assets, "LastMove.png");
        this.lastMoveFrom = new CellHighlight<>(loggerFactory, assets, "LastMoveFrom.png");

        eventBus.subscribe(new LastMoveRefreshListener(this));

        // The callback may run later, and until it does, state is null and ready is false.
        stateProvider.whenResolved(new LastMoveLoadCallback(this));
    }

    @Override
    public final void animate(final Product result, final Runnable runnable) {
        final MoveResult moveResult = (MoveResult)result;

        // The highlights are redrawn before any task is built, so they change as the animation
        // starts rather than when it ends.
        updateLastMove();

        final PieceAccess pieceAccess = this.gameProvider.get();

        final int pieceId = moveResult.move.pieceId;
        final List<Integer> capturedIndices = moveResult.capturedIndices;
        final List<Cell> endingCells = moveResult.endingCells;

        Chainable tasks;

        // Moves the piece.
        final boolean captured = !moveResult.capturedIndices.isEmpty();
        if (!captured) {
            this.eventBus.post(new MoveMadeEvent());

            tasks = pieceAccess.setPieceAt(pieceId, moveResult.move.cell);
        }
        // Captures.
        else {
            this.eventBus.post(new PiecesCapturedEvent());

            // Each captured index pairs with the cell the mover lands on for that jump. Equal
            // sizes plus at least one capture mean the loop adds at least one subtask, so tasks is
            // non-null after the fold below.
            Preconditions.checkArgument(capturedIndices.size() == endingCells.size());

            List<Chainable> subTasks = Lists.newArrayList();

            for (int index = 0; index < endingCells.size(); index++) {
                // Each jump runs the captured piece's task in parallel with the mover's step to
                // that jump's ending cell.
                subTasks.add(new ParallelTask(Arrays.asList(
                        moveResult.mirrored
                                ? pieceAccess.getPiece(capturedIndices.get(index))
                                : pieceAccess.getPieceOwner(capturedIndices.get(index)),
                        pieceAccess.setPieceAt(pieceId, endingCells.get(index)))));
            }
            tasks = null;

            // Folds the jumps into one sequence: with J1, J2 and J3 it yields
            // J1.then(J2).then(J3), so the jumps play one after another.
            for (final Chainable task : subTasks) {
                if (tasks == null) {
                    tasks = task;
                } else {
                    tasks = tasks.then(task);
                }
            }
        }

        List<Integer> movedIndices;

        // When mirrored, no extra piece tasks are added, whatever movedIndices holds.
        if (moveResult.mirrored) {
            movedIndices = ImmutableList.of();
        } else {

            movedIndices = moveResult.movedIndices;
        }
        // movedIndices holds the removed-piece ids from MoveResultBuilder; their tasks run
        // together after the jump sequence.
        if (!movedIndices.isEmpty()) {
            List<Chainable> subTasks = Lists.newArrayList();
            for (Integer index : movedIndices) {
                subTasks.add(pieceAccess.getPiece(index));
            }
            tasks = tasks.then(subTasks.isEmpty() ? TaskFactory.fromRunnable(NoOp.INSTANCE, "Empty") : new ParallelTask(subTasks));
        }

        // Promotion is chained after the movement and removals and sets the piece to the move's
        // type.
        if (moveResult.promoted) {
            this.eventBus.post(new PromotionEvent());

            tasks = tasks.then(pieceAccess.setPiece(pieceId, moveResult.promoted ? moveResult.move.type : null));
        }

        // The caller's runnable is chained last, after every task above, and then the whole chain
        // is run.
        tasks
            .then(TaskFactory.fromRunnable(runnable, "Completed"))
            .run();
    }

    /**
     * Highlights the cells of the last move unless a capture is mandatory.
     */
    final void updateLastMove() {
        // Both cells stay null when a capture is mandatory, when the opponent of the session's
        // side is human, or when there are no legal moves.
        Cell fromCell = null;
        Cell cell = null;

        if (!this.rules.hasMandatoryCapture()) {
            final TurnManager<CheckersPieceType, Cell, Dimension, CheckersPieceMove> move = this.moveProvider;
            final SessionPlayer<CheckersPieceType, Cell, Dimension, CheckersPieceMove> session = move.sessionPlayer;
            final PieceMove moveOpt;
            if (!session.state.getState().settings.isHuman(session.getSide().opponent())) {
                // Takes the last element of the legal moves, or null if there are none.
                final Iterable iterable = move.legalMoves();
                final Object last;
                // A List is read at its final index through Iterables; other collections and plain
                // iterables are walked to their end through their iterator.
                if (iterable instanceof Collection) {
                    if (((Collection) iterable).isEmpty()) {
                        last = null;
                    } else if (iterable instanceof List) {
                        last = com.google.common.collect.Iterables.getLast(iterable);
                    } else {
                        last = com.google.common.collect.Iterators.getLast(iterable.iterator());
                    }
                } else {
                    last = com.google.common.collect.Iterators.getLast(iterable.iterator());
                }
                moveOpt = (PieceMove) last;
            } else {
                moveOpt = null;
            }

            // This cast expects the legal moves to be CheckersPieceMove; any other PieceMove type
            // throws ClassCastException.
            final CheckersPieceMove lastMove = (CheckersPieceMove)moveOpt;
            if (lastMove != null) {
                cell = lastMove.getToCell();
                fromCell = lastMove.getFromCell();
            }
        }

        // Model cells go through the mapper before display, so the highlights follow a rotated
        // board.
        this.lastMoveTo.show(this.state, this.positionMapper.toDisplayCell(cell));
        this.lastMoveFrom.show(this.state, this.positionMapper.toDisplayCell(fromCell));

        refresh();
    }

    /**
     * Refreshes the highlights; the board must be ready.
     */
    final void refresh() {
        // Throws IllegalStateException until LastMoveLoadCallback has run.
        Preconditions.checkState(this.ready);

        this.lastMoveTo.refresh(this.state);
        this.lastMoveFrom.refresh(this.state);
    }
}
