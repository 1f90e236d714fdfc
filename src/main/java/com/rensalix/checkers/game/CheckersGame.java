/*
 * Holds a full checkers position and referees play on it. reset lays out the pieces, refreshMoves
 * rebuilds the legal moves for the side to move, and performMove applies one chosen move and then
 * rebuilds that list again. Capture chains come from generateMovesFrom, which tries each capture
 * on the live board, recurses from the landing cell and then undoes every change, so the board is
 * back to its prior state when it returns. The legal moves hold both whole chains and their
 * partial steps; playing a partial step sets midJump and keeps the same side moving from jumpCell.
 * Before each move a copy of the whole state is pushed onto history, and undoMove pops it back.
 */
package com.rensalix.checkers.game;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.rensalix.ai.state.ScoredMove;
import com.rensalix.ai.state.SearchNode;
import com.rensalix.board2.ArrayGameBoard;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.GameBoard;
import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.board.lookup.BoardLoader;
import com.rensalix.checkers.pieces.BoardSpec;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializer;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.rules.RuleSet;
import com.rensalix.contract.CellFilter;
import com.rensalix.grid.BooleanGrid;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.piece.PieceSides;
import com.rensalix.referee.Referee;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Cells;
import com.rensalix.tile.Direction;
import com.rensalix.util.list.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Implements the game of checkers.
 */
@AutoFactory
public final class CheckersGame implements Referee, CellFilter<Cell>, SearchNode, CheckersState {
    /**
     * Kings step and capture in all four diagonals; soldiers capture in all four only when the
     * rule set allows backward soldier captures.
     */
    private static final Direction[] ALL_DIRECTIONS = {
            Direction.UP_LEFT, Direction.UP_RIGHT, Direction.DOWN_LEFT, Direction.DOWN_RIGHT};

    /**
     * Forward diagonals of the FIRST side, used for its soldier steps and, by default, its soldier
     * captures.
     */
    private static final Direction[] UP_DIRECTIONS = {
            Direction.UP_LEFT, Direction.UP_RIGHT};

    /**
     * Forward diagonals of the SECOND side.
     */
    private static final Direction[] DOWN_DIRECTIONS = {
            Direction.DOWN_LEFT, Direction.DOWN_RIGHT};

    /**
     * Custom board rows; the default setup is used when null.
     */
    private String[] rows;
    /**
     * Side to move after reset loads the custom rows; the default setup always starts with FIRST.
     */
    private GameSide startSide;

    /**
     * One snapshot per performed move, taken before the move changes anything; undoMove pops the
     * last one.
     */
    private final List<CheckersGame> history = new ArrayList<>();

    /**
     * Iterated to visit every cell, and used for every bounds check on stepped cells.
     */
    private final Dimension dimension;
    private final RuleSet rules;
    /**
     * Its lookup maps each character of the custom rows to a piece type in reset.
     */
    private final CheckersPieceTypeSerializer pieceSetup;

    /**
     * Not final because undoMove replaces it with a copy of a saved board.
     */
    private GameBoard<CheckersPieceType> board;

    private final PieceSides sideResolver;

    /**
     * Contains cells that were captured and marked during the move
     * but are not cleared from the board yet.
     */
    private BooleanGrid markedCells;
    /**
     * Changes only when a complete (non-intermediate) move is played, so it stays fixed across the
     * steps of a multi-capture.
     */
    private GameSide currentSide;

    /**
     * Performed moves.
     */
    private final List<CheckersPieceMoveExtra> moves;
    /**
     * Complete moves plus the partial steps of each capture chain, rebuilt by refreshMoves after
     * every reset and move and restored by undoMove.
     */
    private List<CheckersPieceMoveExtra> legalMoves;

    /**
     * True when the side to move has at least one capture; step moves are then left out of the
     * legal moves entirely.
     */
    private boolean captureAvailable;

    /**
     * Set after a partial step of a capture chain is played; the same side must continue the chain
     * with the piece on jumpCell.
     */
    private boolean midJump;



    /**
     * Cell of the piece that made the last partial jump; null whenever midJump is false.
     */
    private Cell jumpCell;

    /**
     * The constructor creates an empty board grid and leaves currentSide null; pieces, the side to
     * move and the legal moves are only set by reset, so it must run before moves are queried or
     * applied.
     */
    public CheckersGame(@Provided RuleSet rules, @Provided PieceSides sideResolver,
                        @Provided CheckersPieceTypeSerializer pieceSetup, Dimension dimension) {
        this.pieceSetup = pieceSetup;
        this.dimension = dimension;
        this.rules = rules;
        this.sideResolver = sideResolver;
        this.board = new ArrayGameBoard<>(new CheckersPieceType.PieceTypeFactory(), dimension);
        this.markedCells = new BooleanGrid(dimension);

        moves = Lists.newArrayList();
        legalMoves = Lists.newArrayList();
    }

    /**
     * Copy constructor.
     */
    private CheckersGame(CheckersGame copy) {
        // The board and the marks are copied so the snapshot does not change with this game; the
        // move lists are new lists holding the same move objects. history, rows and startSide are
        // not carried over, so the new object starts with an empty history.
        dimension = copy.dimension;
        rules = copy.rules;
        pieceSetup = copy.pieceSetup;
        board = copy.board.mutableCopy();
        sideResolver = copy.sideResolver;
        markedCells = copy.markedCells.copy();
        currentSide = copy.currentSide;
        moves = new ArrayList<>(copy.moves);
        legalMoves = new ArrayList<>(copy.legalMoves);
        captureAvailable = copy.captureAvailable;
        midJump = copy.midJump;
        jumpCell = copy.jumpCell;
    }



    /**
     * Drops the partial steps of capture chains, leaving only moves that end a turn.
     */
    private FluentIterable<CheckersPieceMoveExtra> completeMoves() {
        return FluentIterable.from(legalMoves).filter(new Predicate<CheckersPieceMoveExtra>() {
            @Override
            public boolean apply(CheckersPieceMoveExtra input) {
                return !input.isIntermediate();
            }
        });
    }

    /**
     * Only complete moves are returned; partial steps stay reachable through getMoveExtra, accepts
     * and getSelectedCell, which read legalMoves directly.
     */
    @Override
    public List<CheckersPieceMoveExtra> getMoveExtras() {
        return completeMoves().toList();
    }

    /**
     * Same complete moves as getMoveExtras, seen through their CheckersPieceMove type.
     */
    @Override
    public List<CheckersPieceMove> getLegalMoves() {
        return completeMoves().transform(new Function<CheckersPieceMoveExtra, CheckersPieceMove>() {
            @Override
            public CheckersPieceMove apply(CheckersPieceMoveExtra from) {
                return from;
            }
        }).toList();
    }

    /**
     * Returns the diagonal directions in which soldiers can capture.
     */
    private Direction[] directionsFor(GameSide side) {
        // Soldier steps always use forward; this choice only widens where soldiers may capture.
        return rules.hasSoldierCaptureBackward ? ALL_DIRECTIONS : forward(side);
    }

    /**
     * Returns diagonal directions in which soldiers can move.
     */
    private static Direction[] forward(GameSide side) {
        return (side == GameSide.FIRST) ? UP_DIRECTIONS : DOWN_DIRECTIONS;
    }

    /**
     * Returns true iff soldiers can jump over a piece on {@code overCell} to landingCell.
     * This does not take into account whether the piece is "flying".
     */
    private boolean canSoldierJump(Cell overCell, Cell landingCell, GameSide side) {
        // side is the side whose piece is jumped, so callers pass the opponent. A marked cell
        // holds a piece already captured earlier in the same chain, and skipping it stops a chain
        // from taking one piece twice.
        return isValidJump(overCell, landingCell, side) && isUnmarked(overCell) &&
                (rules.soldiersCaptureKings || CheckersPieceTypeNoColor.from(board.getPiece(overCell)) != CheckersPieceTypeNoColor.KING);
    }

    /**
     * Kings take any unmarked opposing piece, kings included, with no soldiersCaptureKings check.
     */
    private boolean canKingJump(Cell overCell, Cell landingCell, GameSide side) {
        return isValidJump(overCell, landingCell, side) && isUnmarked(overCell);
    }

    /**
     * The over cell is checked for bounds before the landing cell, which lies one step further;
     * the landing cell is checked for bounds before it is read, so a jump off the board just
     * fails.
     */
    private boolean isValidJump(Cell overCell, Cell landingCell, GameSide side) {
        // Jumps over a piece of the given side?
        return Cells.isInside(overCell, dimension) && !board.isEmpty(overCell) && PieceSides.sideOf(board.getPiece(overCell)) == side &&
                // Jumps to an empty field?
                Cells.isInside(landingCell, dimension) && board.isEmpty(landingCell);
    }

    @Override
    public BoardView<CheckersPieceType> getBoardView() {
        return board;
    }

    /**
     * Always true when captured pieces are removed at once, because markCell then never sets a
     * mark.
     */
    private boolean isUnmarked(Cell cell) {
        return !markedCells.getCell(cell);     // unmarked
    }

    /**
     * Walks from cell along direction past empty cells to the first occupied one. It returns that
     * cell only if it holds an unmarked piece of side; a piece of the other side or a marked piece
     * blocks the line and gives null, as does reaching the edge.
     */
    private Cell findFlyingTarget(GameSide side, Cell cell, Direction direction) {
        while (true) {
            cell = Cells.step(direction, cell);

            if (Cells.isInside(cell, dimension)) {
                CheckersPieceType CheckersPieceType = board.getPiece(cell);
                if (CheckersPieceType != null) {
                    // Occupied cell
                    return PieceSides.sideOf(CheckersPieceType) == side && isUnmarked(cell) ? cell : null;
                }
            } else {
                // Off-board
                return null;
            }
        }
    }

    /**
     * A game in the middle of a capture chain is never over, because getResult reports it in
     * progress.
     */
    @Override
    public boolean isOver() {
        return getResult().isOver();
    }

    /**
     * Mirrors captureAvailable, which is also true for the whole of a capture chain after its
     * first partial step.
     */
    @Override
    public boolean hasMandatoryCapture() {
        return captureAvailable;
    }

    @Override
    public String getDescription() {
        return dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns();
    }

    /**
     * Becomes true after the first performed move and false again after reset or after undoing
     * every move.
     */
    @Override
    public boolean isBlocked() {
        return !moves.isEmpty();
    }

    @Override
    public int getCount() {
        return moves.size();
    }

    /**
     * Collects the distinct start cells of every legal move, partial steps included. During a
     * capture chain only the jumping piece has moves, so its cell is returned; with two or more
     * movable pieces, or none, the result is null.
     */
    @Override
    public Cell getSelectedCell() {
        ImmutableSet<Cell> cells = ImmutableSet.copyOf(FluentIterable.from(legalMoves).transform(new Function<CheckersPieceMoveExtra, Cell>() {

            @Override
            public Cell apply(CheckersPieceMoveExtra input) {
                return input.getFromCell();
            }
        }));

        return cells.size() == 1 ? Iterables.getOnlyElement(cells) : null;
    }

    /**
     * Arguments are reordered for createAI: intermediate cells come third and the flag last.
     * refreshMoves passes true here for the partial steps it builds, which are the moves
     * completeMoves filters out.
     */
    private static CheckersPieceMoveExtra createMoveExtra(Cell from, Cell to, List<Cell> capture, boolean willCapture, List<Cell> cellsOverFrom, List<CheckersPieceTypeNoColor> ownCapturedCheckersPieceTypeNoColors) {
        return CheckersPieceMoveExtra.createAI(from, to, cellsOverFrom, capture, ownCapturedCheckersPieceTypeNoColors, willCapture);
    }

    /**
     * A single jump: one captured cell, its piece type, and no intermediate landing cells.
     */
    private static CheckersPieceMoveExtra createCaptureMove(Cell from, Cell to, Cell sideCellOverMove, CheckersPieceTypeNoColor CheckersPieceType) {
        return createMoveExtra(from, to, ImmutableList.of(sideCellOverMove), false, ImmutableList.<Cell>of(), ImmutableList.of(CheckersPieceType));
    }
    /**
     * A plain step with nothing captured.
     */
    private static CheckersPieceMoveExtra createStepMove(Cell from, Cell to) {
        return createMoveExtra(from, to, ImmutableList.<Cell>of(), false, ImmutableList.<Cell>of(), ImmutableList.<CheckersPieceTypeNoColor>of());
    }

    /**
     * Marks only in the deferred-removal mode; when captured pieces are removed at once the piece
     * is taken off the board instead, so no mark is needed.
     */
    private void markCell(Cell cell) {
        if (!rules.removesCapturedAtOnce) {
            markedCells.setCell(cell, true);
        }
    }

    private void unmarkCell(Cell cell) {
        if (!rules.removesCapturedAtOnce) {
            markedCells.setCell(cell, false);
        }
    }

    /**
     * FIRST promotes on the last row index and SECOND on row 0; on an 8-row board that is row 7
     * and row 0.
     */
    private int getPromotionRow(GameSide side) {
        return side == GameSide.FIRST
                ? dimension.getNumberOfRows() - 1 : 0;
    }

    @Override
    public RuleSet getRuleSet() {
        return rules;
    }

    /**
     * Only a soldier changes to a king of the given side; a king is left alone and false is
     * returned, which generateMovesFrom uses to know whether to demote it again.
     */
    private boolean promoteSoldier(Cell cell, GameSide side) {
        if (CheckersPieceTypeNoColor.from(board.getPiece(cell)) == CheckersPieceTypeNoColor.SOLDIER) {
            board.changePieceType(cell, side == GameSide.FIRST ? CheckersPieceType.FIRST_KING : CheckersPieceType.SECOND_KING);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns every longest-possible capture chain starting at from, as whole moves only; from
     * must hold a piece of currentSide. Each single capture is played on the live board, the
     * function recurses from its landing cell, and the capture is undone, so the board, marks and
     * piece types are unchanged when it returns. Recursion ends because every level needs a new
     * capturable piece, and a piece already taken in the chain is either marked or gone.
     */
    private List<CheckersPieceMoveExtra> generateMovesFrom(Cell from) {
        Preconditions.checkNotNull(board.getPiece(from));
        Preconditions.checkArgument(PieceSides.sideOf(board.getPiece(from)) == currentSide);

        List<CheckersPieceMoveExtra> moves = Lists.newArrayList();

        /**
         * Capture set.
         */
        Preconditions.checkNotNull(board.getPiece(from));
        CheckersPieceType fromCheckersPieceType = board.getPiece(from);
        Preconditions.checkArgument(PieceSides.sideOf(fromCheckersPieceType) == currentSide);

        final GameSide oppositeSide = currentSide.opponent();
        List<CheckersPieceMoveExtra> captureSet = Lists.newArrayList();

        CheckersPieceTypeNoColor ownCheckersPieceType = CheckersPieceTypeNoColor.from(fromCheckersPieceType);
        // Soldiers jump exactly two cells: over the adjacent diagonal cell onto the one behind it.
        if (ownCheckersPieceType == CheckersPieceTypeNoColor.SOLDIER) {
            // Are there opponent pieces nearby?
            for (Direction direction : directionsFor(currentSide)) {
                Cell overCell = Cells.step(direction, from);
                Cell landingCell = Cells.step(direction, overCell);

                if (canSoldierJump(overCell, landingCell, oppositeSide)) {
                    captureSet.add(
                            createCaptureMove(from, landingCell, overCell, CheckersPieceTypeNoColor.from(board.getPiece(overCell))));
                }
            }
        } else if (ownCheckersPieceType == CheckersPieceTypeNoColor.KING) {
            // The loop variable direction is unused by the inner loop, so each diagonal is scanned
            // independently.
            for (Direction direction : ALL_DIRECTIONS) {
                if (rules.hasFlyingKings) {
                    Cell flyingSideCellOver = findFlyingTarget(oppositeSide, from, direction);
                    if (flyingSideCellOver != null) {
                        Cell flyingLandingCell = flyingSideCellOver;
                        // Offers each empty cell beyond the jumped piece as a landing cell,
                        // stopping at the first occupied or off-board cell. With
                        // kingLandsRightBehind the first empty cell is the only one offered.
                        while (true) {
                            flyingLandingCell = Cells.step(direction, flyingLandingCell);

                            if (Cells.isInside(flyingLandingCell, dimension) && board.isEmpty(flyingLandingCell)) {
                                captureSet.add(
                                        createCaptureMove(from, flyingLandingCell, flyingSideCellOver, CheckersPieceTypeNoColor.from(board.getPiece(flyingSideCellOver))));
                                // Without kingLandsRightBehind the walk continues, so a king
                                // capturing over a piece with three empty cells behind it yields
                                // three separate capture moves.
                                if (!rules.kingLandsRightBehind) {
                                    continue;
                                }
                            }
                            break;
                        }
                    }
                } else {
                    // Without flying kings a king jumps like a soldier but in any diagonal and
                    // over kings too.
                    Cell flyingSideCellOver = Cells.step(direction, from);
                    Cell flyingLandingCell = Cells.step(direction, flyingSideCellOver);

                    if (canKingJump(flyingSideCellOver, flyingLandingCell, oppositeSide)) {
                        captureSet.add(
                                createCaptureMove(from, flyingLandingCell, flyingSideCellOver, CheckersPieceTypeNoColor.from(board.getPiece(flyingSideCellOver))));
                    }
                }
            }
        }

        // Each single capture here is extended by recursion; the captured cell is taken from index
        // 0 because createCaptureMove always stores exactly one.
        for (CheckersPieceMoveExtra captureMove : captureSet) {
            final Cell captureCell = captureMove.getCapturedCells().get(0);       // already validated
            final Cell toCell = captureMove.getToCell();

            // Do mutating move
            board.movePiece(from, toCell);

            // The captured piece must be marked or removed before recursing, otherwise the
            // continuation could jump back over it.
            markCell(captureCell);

            CheckersPieceType captured = null;
            int captureIndex = -1;
            // The piece and its move index are kept so restorePiece can put it back exactly as it
            // was after the recursion.
            if (rules.removesCapturedAtOnce) {
                captured = board.getPiece(captureCell);
                captureIndex = board.getMoveIndex(captureCell);
                removePiece(captureCell);
            }

            boolean promotedToKing = false;
            // With promotion on capture, a soldier landing on the promotion row becomes a king at
            // once, so the recursive call below generates king continuations for it.
            if (rules.hasPromotionOnCapture) {
                final GameSide fromSide = currentSide;
                boolean sideCellPromoted = toCell.getRow() == getPromotionRow(currentSide);
                if (sideCellPromoted) {
                    promotedToKing = promoteSoldier(toCell, fromSide);
                }
            }

            // Continuations from the landing cell are whole chains; each one is joined to this
            // capture to form a longer chain.
            List<CheckersPieceMoveExtra> nextSet = generateMovesFrom(toCell);
            for (CheckersPieceMoveExtra nextMove : nextSet) {
                Preconditions.checkArgument(captureMove.getToCell().equals(nextMove.getFromCell()));

                // Joining example: a capture from F over A to B, followed by a continuation from B
                // over C to D, gives a move F to D capturing [A, C], with B as its one
                // intermediate cell and the two captured types in the same order.
                moves.add(createMoveExtra(captureMove.getFromCell(), nextMove.getToCell(),
                        ListUtils.concat(captureMove.getCapturedCells(), nextMove.getCapturedCells()),
                        nextMove.isIntermediate(), ListUtils.prepend(captureMove.getToCell(), nextMove.getIntermediateCells()),
                        ListUtils.concat(captureMove.getCapturedTypes(), nextMove.getCapturedTypes())));
            }

            // Add single capture
            if (nextSet.isEmpty()) {
                // A capture with no continuation is itself a complete chain.
                moves.add(captureMove);
            }

            // Undo promotion before undoing the move
            if (promotedToKing) {
                // Demotion restores the soldier that promoteSoldier changed, so the board returns
                // unchanged; the check fails if the promoted king is no longer on the landing
                // cell.
                final GameSide fromCheckersSide = currentSide;
                boolean sideCellDemoted = toCell.getRow() == getPromotionRow(currentSide) &&
                        (CheckersPieceTypeNoColor.from(board.getPiece(toCell)) == CheckersPieceTypeNoColor.KING);
                if (sideCellDemoted) {
                    board.changePieceType(toCell,
                            fromCheckersSide == GameSide.FIRST ? CheckersPieceType.FIRST_SOLDIER : CheckersPieceType.SECOND_SOLDIER);
                }

                // The precondition throws an IllegalArgumentException if the promoted piece could
                // not be turned back into a soldier.
                Preconditions.checkArgument(sideCellDemoted);
            }

            // Restored before the mover goes back so the board state matches the point before this
            // capture.
            if (captured != null) {
                board.restorePiece(captureCell, captured, captureIndex);
            }

            // Undo runs in reverse of the setup: demote, restore the captured piece, unmark, then
            // move the piece back.
            unmarkCell(captureCell);

            // Undo mutating move
            board.movePiece(toCell, from);
        }

        // Step moves are never produced here; refreshMoves adds them only when no capture is
        // available.
        return moves;
    }

    /**
     * Rebuilds legalMoves in four passes: detect whether any capture exists, generate either
     * captures or steps for the side to move, apply the maximum-capture rule filters, and finally
     * add the partial steps of every capture chain.
     */
    private void refreshMoves() {
        // Detect if there are captures available
        boolean potentiallyMoreCaptures = false;

        // This first pass only asks whether any capture exists and stops at the first one found;
        // during a capture chain the answer is already yes.
        if (!midJump) {
            for (Cell cell : dimension) {
                CheckersPieceType checkersPieceType = board.getPiece(cell);
                if (checkersPieceType != null) {
                    // Occupied cell -- is it on the current side?
                    if (PieceSides.sideOf(checkersPieceType) == currentSide) {
                        CheckersPieceType fromCheckersPieceType = board.getPiece(cell);
                        Preconditions.checkNotNull(fromCheckersPieceType);
                        Preconditions.checkArgument(PieceSides.sideOf(fromCheckersPieceType) == currentSide);

                        final GameSide oppositeSide = currentSide.opponent();
                        CheckersPieceTypeNoColor ownCheckersPieceType = CheckersPieceTypeNoColor.from(fromCheckersPieceType);
                        if (ownCheckersPieceType == CheckersPieceTypeNoColor.SOLDIER) {
                            // Are there opponent pieces nearby?
                            for (Direction direction : directionsFor(currentSide)) {
                                Cell overCell = Cells.step(direction, cell);
                                Cell landingCell = Cells.step(direction, overCell);

                                if (canSoldierJump(overCell, landingCell, oppositeSide)) {
                                    potentiallyMoreCaptures = true;
                                    break;
                                }
                            }
                        } else if (ownCheckersPieceType == CheckersPieceTypeNoColor.KING) {
                            for (Direction direction : ALL_DIRECTIONS) {
                                // Flying kings
                                if (rules.hasFlyingKings) {
                                    // For flying kings only the cell right behind the target is
                                    // tested, because generateMovesFrom stops at the first
                                    // occupied cell behind it; if that cell is blocked no landing
                                    // beyond it exists either.
                                    Cell flyingSideCellOver = findFlyingTarget(oppositeSide, cell, direction);
                                    if (flyingSideCellOver != null) {
                                        Cell flyingLandingCell = Cells.step(direction, flyingSideCellOver);
                                        if (isValidJump(flyingSideCellOver, flyingLandingCell, oppositeSide)) {
                                            potentiallyMoreCaptures = true;
                                            break;
                                        }
                                    }
                                } else {
                                    Cell nextCell = Cells.step(direction, cell);
                                    Cell landingCell = Cells.step(direction, nextCell);

                                    if (canKingJump(nextCell, landingCell, oppositeSide)) {
                                        potentiallyMoreCaptures = true;
                                        break;
                                    }
                                }
                            }
                        }



                        // The inner break only leaves the direction loop, so this second break is
                        // needed to stop scanning further cells.
                        if (potentiallyMoreCaptures) {
                            break;
                        }
                    }
                }

            }
        } else {
            // Mid-chain the piece on jumpCell must keep capturing, so captures are taken as
            // mandatory without scanning.
            potentiallyMoreCaptures = true;
        }

        // The same flag gates step moves for every piece below: once any capture exists, only
        // captures are legal.
        captureAvailable = potentiallyMoreCaptures;
        legalMoves.clear();

        for (Cell cell : dimension) {
            // During a capture chain only the piece on jumpCell may move.
            if (midJump && cell != jumpCell) {
                // Multi-jump -- only consider single moves from the piece
                // we performed a jump with on the previous step.
                continue;
            }

            CheckersPieceType checkersPieceType = board.getPiece(cell);
            if (checkersPieceType != null) {
                // Occupied cell -- is it on the current side?
                if (PieceSides.sideOf(checkersPieceType) == currentSide) {
                    /*
                     * JUMP if any.
                     */
                    if (captureAvailable) {
                        // generateMovesFrom returns only whole chains from this cell; their
                        // partial steps are added in the final pass.
                        legalMoves.addAll(generateMovesFrom(cell));
                    } else {
                        /*
                         * Step moves.
                         */
                        List<CheckersPieceMoveExtra> target = legalMoves, moves = target;
                        // target, moves and auxMoves all refer to legalMoves, so stepSet is
                        // appended straight to the legal moves.
                        final List<CheckersPieceMoveExtra> auxMoves = moves;

                        /**
                         * Step set.
                         */
                        Preconditions.checkNotNull(board.getPiece(cell));
                        CheckersPieceType fromCheckersPieceType = board.getPiece(cell);
                        Preconditions.checkArgument(PieceSides.sideOf(fromCheckersPieceType) == currentSide);

                        // The list of potential moves.
                        List<CheckersPieceMoveExtra> stepSet = Lists.newArrayList();

                        CheckersPieceTypeNoColor ownCheckersPieceType = CheckersPieceTypeNoColor.from(fromCheckersPieceType);
                        if (ownCheckersPieceType == CheckersPieceTypeNoColor.SOLDIER) {
                            // Soldiers step one cell forward onto an empty cell inside the board;
                            // backward steps are never offered, even when backward captures are
                            // allowed.
                            for (Direction direction: forward(currentSide)) {
                                Cell nextCell = Cells.step(direction, cell);
                                if (Cells.isInside(nextCell, dimension)) {
                                    if (board.isEmpty(nextCell)) {
                                        stepSet.add(createStepMove(cell, nextCell));
                                    }
                                }

                            }
                        } else if (ownCheckersPieceType == CheckersPieceTypeNoColor.KING) {
                            // A king moves along each diagonal until the first occupied or
                            // off-board cell; without flying kings it stops after the first empty
                            // cell.
                            for (Direction direction : ALL_DIRECTIONS) {
                                Cell nextCell = cell;
                                while (true) {
                                    nextCell = Cells.step(direction, nextCell);
                                    if (!Cells.isInside(nextCell, dimension) ||
                                            !board.isEmpty(nextCell)) {



                                        break;
                                    }

                                    stepSet.add(createStepMove(cell, nextCell));
                                    // With flying kings every empty cell up to the first blocker
                                    // becomes its own step move.
                                    if (rules.hasFlyingKings) {
                                        continue;
                                    } else {
                                        //
                                        // Break immediately if king cannot fly.
                                        //
                                        break;
                                    }
                                }
                            }
                        }



                        auxMoves.addAll(stepSet);
                    }
                }
            }
        }

        // The filters below run in order, and each works only on the moves kept by the previous
        // one. Before this point legalMoves holds whole chains only, so captures are counted per
        // full chain.
        if (rules.hasMaximumCapture) {
            // Only largest capture sets are legal
            int maxCaptures = 0;
            for (CheckersPieceMoveExtra move : legalMoves) {
                maxCaptures = Math.max(maxCaptures, move.getNumCaptures());
            }

            // When no capture exists the maximum is 0 and every step move is kept.
            final int finalMaxCaptures = maxCaptures;
            legalMoves = ImmutableList.copyOf(FluentIterable.from(legalMoves).filter(new Predicate<CheckersPieceMoveExtra>() {

                @Override
                public boolean apply(CheckersPieceMoveExtra input) {
                    return input.getNumCaptures() == finalMaxCaptures;
                }
            }));

            // Moves are kept only if they start from a king, and only when at least one such
            // capture exists; otherwise the list is left as it is.
            if (rules.prefersKingCaptures) {
                // Prefer captures made by kings if there are any

                List<CheckersPieceMoveExtra> kingCaptures = Lists.newArrayList();

                for (CheckersPieceMoveExtra move: legalMoves) {
                    if (move.isCaptureMove()) {
                        if (CheckersPieceTypeNoColor.from(board.getPiece(move.getFromCell())) == CheckersPieceTypeNoColor.KING) {
                            kingCaptures.add(move);
                        }
                    }
                }

                if (!kingCaptures.isEmpty()) {
                    legalMoves = kingCaptures;
                }

            }

            // Example: if the kept chains capture 1, 2 and 2 kings, only the two chains with 2 are
            // kept. With no king captured anywhere the maximum is 0 and nothing is dropped.
            if (rules.prefersMostKingsCaptured) {
                // Choose capture sets with the largest number of captured kings

                int maxCapturedKings = 0;

                for (CheckersPieceMoveExtra move : legalMoves) {
                    maxCapturedKings = Math.max(maxCapturedKings, move.getNumKingCaptures());
                }

                final int finalMaxCapturedKings = maxCapturedKings;
                legalMoves = ImmutableList.copyOf(FluentIterable.from(legalMoves).filter(new Predicate<CheckersPieceMoveExtra>() {

                    @Override
                    public boolean apply(CheckersPieceMoveExtra input) {
                        return input.getNumKingCaptures() == finalMaxCapturedKings;
                    }
                }));
            }

            if (rules.prefersEarliestKingCaptured) {
                // Find the first captured king
                int firstCapturedKing = 10000;

                // Finds the smallest position at which any chain takes its first king; 10000
                // stands for no king captured at all. Example: chains capturing [soldier, king]
                // and [king, soldier] give index 0, so only the second is kept.
                for (CheckersPieceMoveExtra move : legalMoves) {
                    if (move.isCaptureMove()) {
                        final int index = move.getCapturedTypes().indexOf(CheckersPieceTypeNoColor.KING);
                        if (index != -1) {
                            // Found
                            firstCapturedKing = Math.min(firstCapturedKing, index);
                        }
                    }
                }
                List<CheckersPieceMoveExtra> captureHead = Lists.newArrayList();
                // Without any king capture the list is left as it is.
                if (firstCapturedKing < 10000) {
                    for (CheckersPieceMoveExtra move : legalMoves) {
                        if (move.isCaptureMove() && move.getCapturedTypes().indexOf(CheckersPieceTypeNoColor.KING) == firstCapturedKing) {
                            captureHead.add(move);
                        }
                    }

                    legalMoves = captureHead;
                }
            }
        }

        /*
         * Final processing: add the intermediate steps of multi-capture moves
         * as separate moves.
         */
        List<CheckersPieceMoveExtra> moves = Lists.newArrayList();

        // Each capture chain with n intermediate landing cells holds n + 1 captures, and the check
        // enforces this. From it come n partial moves: the i-th runs from the start to
        // intermediate cell i, capturing the first i + 1 pieces and listing the earlier
        // intermediates.
        for (CheckersPieceMoveExtra move : legalMoves) {
            if (move.isCaptureMove()) {
                final int numIntermediate = move.getIntermediateCells().size();
                Preconditions.checkArgument(numIntermediate + 1 == move.getNumCaptures());

                List<Cell> capture = Lists.newArrayList();
                List<CheckersPieceTypeNoColor> captureCheckersPieceTypeNoColors = Lists.newArrayList();
                List<Cell> intermediate = Lists.newArrayList();

                // Example: the chain F to D via B, capturing [A, C], yields one partial move F to
                // B capturing [A] with no intermediates. Two chains sharing a first leg each add
                // the same partial move, which getMoveExtra handles by matching several equal
                // moves.
                for (int i = 0; i < numIntermediate; i++) {
                    capture.add(move.getCapturedCells().get(i));
                    captureCheckersPieceTypeNoColors.add(move.getCapturedTypes().get(i));

                    Cell nextIntermediate = move.getIntermediateCells().get(i);

                    // Fresh copies of the growing lists are passed so later iterations do not
                    // change moves already built.
                    moves.add(createMoveExtra(move.getFromCell(), nextIntermediate, Lists.newArrayList(capture), true,
                            Lists.newArrayList(intermediate), Lists.newArrayList(captureCheckersPieceTypeNoColors)));

                    intermediate.add(nextIntermediate);
                }
            }
        }

        // Whole chains come first and partial steps after them, which is the order getMoveExtra
        // sees when it picks the first match.
        legalMoves = ListUtils.concat(legalMoves, moves);
    }

    /**
     * The side to move loses when it has no legal move or no pieces left; there is no draw result
     * here.
     */
    @Override
    public GameResult getResult() {
        // Mid-chain the game is always in progress.
        if (midJump) {
            return GameResult.inProgress();
        }

        if (!legalMoves.isEmpty()) {
            final GameSide side = currentSide;

            int count = 0;
            for (Cell cell : dimension) {
                CheckersPieceType checkersPieceType = board.getPiece(cell);
                if (checkersPieceType != null && PieceSides.sideOf(checkersPieceType) == side) {
                    count++;
                }
            }

            if (count != 0) {
                return GameResult.inProgress();
            }
        }

        // Reached when the side to move has no legal moves or no pieces, so the other side wins.
        return GameResult.winner(currentSide.opponent());
    }

    @Override
    public GameSide getSide() {
        return currentSide;
    }

    @Override
    public ReadOnlyBoard getBoard() {
        return board;
    }

    /**
     * Resolves a requested move to one of the legal moves, or null when none or more than one
     * could be meant.
     */
    @Override
    public CheckersPieceMoveExtra getMoveExtra(final CheckersPieceMove move) {
        // UI moves are matched by start and end cells only. Of the matches, one with getNumMoves
        // of 1 is preferred; otherwise all matches must share the same intermediate cells, since
        // two chains from F to D through different cells cannot be told apart and give null.
        if (move.isUiMove()) {
            List<CheckersPieceMoveExtra> allSimilar = ImmutableList.copyOf(FluentIterable.from(legalMoves)
                    .filter(new Predicate<CheckersPieceMoveExtra>() {
                        @Override
                        public boolean apply(CheckersPieceMoveExtra input) {
                            return input.getFromCell().equals(move.getFromCell()) &&
                                    input.getToCell().equals(move.getToCell());
                        }
                    }));

            if (allSimilar.isEmpty()) {
                return null;
            }

            // Among UI matches, one whose getNumMoves is 1 is taken first.
            List<CheckersPieceMoveExtra> singleMove = ImmutableList.copyOf(FluentIterable.from(allSimilar)
                    .filter(new Predicate<CheckersPieceMoveExtra>() {
                        @Override
                        public boolean apply(CheckersPieceMoveExtra input) {
                            return input.getNumMoves() == 1;
                        }
                    }));

            // With several matches and none of them single, equal intermediate cells mean the
            // matches are copies of one partial move, such as those built from chains sharing a
            // first leg.
            if (singleMove.isEmpty()) {
                final CheckersPieceMoveExtra safe = allSimilar.get(0);

                for (CheckersPieceMoveExtra nextMove: allSimilar) {
                    if (!nextMove.getIntermediateCells().equals(safe.getIntermediateCells())) {
                        return null;
                    }
                }

                return safe;
            } else {
                return singleMove.get(0);
            }
        }

        // Other moves must also match the intermediate cells; with several equal matches the first
        // in legalMoves is returned.
        return Iterables.getFirst(ImmutableList.copyOf(FluentIterable.from(legalMoves).filter(new Predicate<CheckersPieceMoveExtra>() {
            @Override
            public boolean apply(CheckersPieceMoveExtra input) {
                return input.getFromCell().equals(move.getFromCell()) &&
                        input.getToCell().equals(move.getToCell()) &&
                        input.getIntermediateCells().equals(move.getIntermediateCells());
            }
        })), null);
    }

    /**
     * Loads either the custom rows or the default setup, clears marks, chain state, performed
     * moves and history, and rebuilds the legal moves.
     */
    @Override
    public void reset() {
        if (rows != null) {
            // Load the custom board rows; the first row is the top of the board
            BoardLoader<CheckersPieceType> loader = pieceSetup;
            Dimension boardDimension = board.getDimension();
            int numberOfRows = boardDimension.getNumberOfRows();
            ObjectGrid<CheckersPieceType> grid = new ObjectGrid<>(boardDimension);
            for (Cell cell : boardDimension) {
                // rows[0] is the top of the board, so board row r reads rows[numberOfRows - 1 -
                // r]; on 8 rows, board row 0 reads rows[7]. Column c reads character c of that
                // string.
                grid.setCell(cell, loader.lookup.getPiece(rows[numberOfRows - 1 - cell.getRow()].charAt(cell.getColumn())));
            }
            BoardLoader.load(board, grid);
            // Custom positions may start with either side.
            currentSide = startSide;
        } else {
            // Load default board
            BoardSpec spec = new BoardSpec(board.getDimension(),
                    rules.pieceRows, rules.isFirstPlayerBlack);
            // Each cell is mapped to its row counted from the top; the top pieceRows rows get
            // SECOND soldiers and the bottom pieceRows rows get FIRST soldiers, on alternating
            // columns.
            ObjectGrid<CheckersPieceType> grid = new ObjectGrid<>(spec.dimension);
            for (Cell cell : spec.dimension) {
                // Rows counted from the top of the board
                Cell flippedCell = Cell.of(spec.dimension.getNumberOfRows() - 1 - cell.getRow(), cell.getColumn());
                int numberOfRows = spec.dimension.getNumberOfRows();
                CheckersPieceType pieceType;
                if (flippedCell.getRow() < spec.pieceRows) {
                    // Example on 8x8 with the first player black: top row 0 has parity 1, so
                    // SECOND soldiers go on odd columns 1, 3, 5, 7; row 1 has parity 0, giving
                    // even columns. If the first player is not black, both parities are swapped.
                    int columnParity = 1 - flippedCell.getRow() % 2;
                    if (!spec.isFirstPlayerBlack) {
                        columnParity = 1 - columnParity;
                    }
                    pieceType = flippedCell.getColumn() % 2 == columnParity ? CheckersPieceType.SECOND_SOLDIER : null;
                } else if (flippedCell.getRow() >= numberOfRows - spec.pieceRows) {
                    // The decrement only changes this iteration's copy, making it the last row
                    // index. On 8 rows, top-counted row 7 gets parity (7 - 7) % 2 = 0, so FIRST
                    // soldiers go on columns 0, 2, 4, 6, and row 6 gets the odd columns.
                    numberOfRows--;
                    int columnParity = (numberOfRows - flippedCell.getRow()) % 2;
                    if (!spec.isFirstPlayerBlack) {
                        columnParity = 1 - columnParity;
                    }
                    pieceType = flippedCell.getColumn() % 2 == columnParity ? CheckersPieceType.FIRST_SOLDIER : null;
                } else {
                    pieceType = null;
                }
                grid.setCell(cell, pieceType);
            }
            CheckersPieceTypeSerializer.load(board, grid);
            currentSide = GameSide.FIRST;
        }

        // Clears marks left by an unfinished chain; in the remove-at-once mode unmarkCell does
        // nothing, since no marks are ever set there.
        for (Cell cell : dimension) {
            unmarkCell(cell);
        }



        // A reset always starts a fresh turn, never a capture chain.
        midJump = false;
        jumpCell = null;

        moves.clear();
        history.clear();

        // legalMoves must be rebuilt here because moves are only ever read from that list.
        refreshMoves();
    }

    private void removePiece(Cell cell) {
        board.removePiece(cell);
    }

    /**
     * With promotion on capture, a move counts if any cell from getEndingCells lies on the
     * promotion row. Otherwise only a complete move whose final cell is on that row counts, so a
     * partial step never promotes.
     */
    private boolean endsOnPromotionRow(CheckersPieceMoveExtra moveExtra) {
        final int promotionRow = getPromotionRow(currentSide);

        if (rules.hasPromotionOnCapture) {
            for (Cell cell : moveExtra.getEndingCells()) {
                if (cell.getRow() == promotionRow) {
                    return true;
                }
            }

            return false;
        } else {
            return !moveExtra.isIntermediate() && moveExtra.getToCell().getRow() == promotionRow;
        }
    }

    /**
     * Resolves the move against legalMoves, records it, snapshots the state, moves the piece,
     * handles captures and promotion, switches sides for complete moves and rebuilds the legal
     * moves.
     */
    private void performMove(CheckersPieceMove externalMove) {
        final CheckersPieceMoveExtra move = getMoveExtra(externalMove);
        // Unknown or ambiguous moves throw IllegalArgumentException before anything is changed.
        Preconditions.checkArgument(move != null, "Illegal move %s", externalMove);

        moves.add(move);
        // The snapshot is taken before the board changes, so undoMove returns exactly to this
        // position.
        history.add(new CheckersGame(this));

        // A move whose end cell equals its start cell leaves the piece where it is.
        if (!move.getToCell().equals(move.getFromCell())) {
            board.movePiece(move.getFromCell(), move.getToCell());
        }



        for (Cell captured : move.getCapturedCells()) {
            if (rules.removesCapturedAtOnce) {
                // Remove immediately
                removePiece(captured);
            } else {
                // During a chain the captured piece stays on the board but marked, so later jumps
                // in the chain cannot take it again.
                if (move.isIntermediate()) {
                    markCell(captured);         // stays captured until the rest of the move is done
                } else {
                    removePiece(captured);      // remove piece captured by previously performed moves
                    unmarkCell(captured);
                }
            }
        }

        // A partial step keeps the same side to move; refreshMoves will then offer only
        // continuations from the new jumpCell.
        if (move.isIntermediate()) {
            midJump = true;
            jumpCell = move.getToCell();

            // This promotes only with promotion on capture, since endsOnPromotionRow rejects
            // partial steps otherwise.
            if (endsOnPromotionRow(move)) {
                promoteSoldier(move.getToCell(), currentSide);
            }
        } else {
            // Pieces marked by earlier partial steps of this chain are removed now that the turn
            // is complete.
            if (move.isCaptureMove() && !rules.removesCapturedAtOnce) {
                // Commit pending removal of all captured cells
                for (Cell cell : dimension) {
                    if (markedCells.getCell(cell)) {
                        // Not committed
                        removePiece(cell);
                        unmarkCell(cell);
                    }
                }
            }

            midJump = false;
            jumpCell = null;

            if (endsOnPromotionRow(move)) {
                promoteSoldier(move.getToCell(), currentSide);
            }

            // The turn passes to the opponent only after a complete move.
            currentSide = currentSide.opponent();
        }

        // Rebuilt after every move, whether the turn passed or a chain continues.
        refreshMoves();
    }

    /**
     * Returns a new list, so callers cannot change the recorded moves through it.
     */
    @Override
    public List<CheckersPieceMove> getHistory() {
        List<CheckersPieceMove> history = new ArrayList<>();

        for (CheckersPieceMove move: moves) {
            history.add(move);
        }

        return history;
    }

    /**
     * Both applyMove overloads cast the argument, so anything that is not a CheckersPieceMove
     * fails with ClassCastException.
     */
    @Override
    public void applyMove(ScoredMove move) {
        performMove((CheckersPieceMove) move);
    }

    @Override
    public void applyMove(PieceMove move) {
        performMove((CheckersPieceMove) move);
    }

    @Override
    public void apply(CheckersPieceMove move) {
        performMove(move);
    }

    /**
     * Drops the last performed move and restores the position saved just before it; returns false
     * and changes nothing when no move has been performed.
     */
    @Override
    public boolean undoMove() {
        if (!moves.isEmpty()) {
            moves.remove(moves.size() - 1);

            // Take the last saved state
            Iterable<CheckersGame> states = history;
            // Throws NoSuchElementException if a move is recorded but no snapshot is left.
            Object last;
            if (states instanceof List) {
                List<CheckersGame> list = (List<CheckersGame>) states;
                if (list.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = Iterables.getLast(list);
            } else {
                last = Iterators.getLast(states.iterator());
            }
            final CheckersGame previous = (CheckersGame) last;
            history.remove(history.size() - 1);

            // The saved board and marks are copied again, so this game never shares mutable state
            // with a snapshot.
            this.board = previous.board.mutableCopy();
            this.markedCells = previous.markedCells.copy();
            this.currentSide = previous.currentSide;
            this.captureAvailable = previous.captureAvailable;
            this.midJump = previous.midJump;
            this.legalMoves = new ArrayList<>(previous.legalMoves);
            this.jumpCell = previous.jumpCell;



            return true;
        } else {
            return false;
        }
    }

    /**
     * The result of undoMove is discarded, so undoing with no moves does nothing.
     */
    @Override
    public void undo() {
        undoMove();
    }

    /**
     * A cell is accepted when some legal move, partial steps included, starts there; mid-chain
     * that is only jumpCell.
     */
    @Override
    public boolean accepts(Coordinate coordinate) {
        final Cell cell = (Cell) coordinate;

        return Iterators.any(legalMoves.iterator(), new Predicate<CheckersPieceMoveExtra>() {
            @Override
            public boolean apply(CheckersPieceMoveExtra input) {
                return input.getFromCell().equals(cell);
            }
        });
    }

    /**
     * Goes through getMoveExtra, so a UI move is legal only when it resolves to exactly one
     * intended move.
     */
    @Override
    public boolean isLegal(CheckersPieceMove move) {
        return getMoveExtra(move) != null;
    }

    /**
     * Always throws UnsupportedOperationException; moves are read through getLegalMoves and
     * getMoveExtras instead.
     */
    @Override
    public List<ScoredMove> getMoves() {
        throw new UnsupportedOperationException("Use an edgeGenerator instead.");
    }

    /**
     * Uses the copy constructor, so the returned game has its own board and marks but an empty
     * history.
     */
    public CheckersGame copy() {
        return new CheckersGame(this);
    }
}
