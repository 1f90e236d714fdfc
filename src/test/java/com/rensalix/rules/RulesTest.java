/*
 * Checks the draughts rules by driving a CheckersController with the static Checkers helpers. play
 * feeds a space-separated list of from-to moves, and each test then reads the legal moves, the
 * side to move, the piece on named cells or the game result. When the controller does not accept a
 * move, tryMove answers null, and the tests use that to show a rule forbids the move.
 * newController() plays the game LOST_GAME is written for, and two variants come from Variants.
 * The last test encodes a played game with MoveCodec and replays it on a fresh controller.
 */
package com.rensalix.rules;

import com.rensalix.application.BoardDimensionFactory;
import com.rensalix.application.CheckersConfigProvider;
import com.rensalix.application.CheckersMoveProvider;
import com.rensalix.checkers.CheckersMoveSerializerProvider;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.variant.Variants;
import com.rensalix.movecodec.MoveCodec;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;

import java.util.List;

import static com.rensalix.rules.Checkers.cell;
import static com.rensalix.rules.Checkers.newController;
import static com.rensalix.rules.Checkers.pieceAt;
import static com.rensalix.rules.Checkers.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesTest {

    /** A game of International draughts that ends when FIRST has no piece left. */
    static final String LOST_GAME = "f4-g5 c7-d6 e3-f4 g7-h6 d2-e3 d6-c5 d4-b6 a7-c5 b4-d6 e7-c5 a3-b4 c5-a3 c1-d2"
            + " a3-c1 e3-d4 c1-e3-a7 a1-b2 b8-c7 f2-e3 a7-f2 g1-e3 d8-e7 c3-d4 f8-g7 e1-f2 e9-f8 h4-i5 c9-b8 i3-h4"
            + " b10-c9 g5-f6 g7-e5-c3-a1 i5-g7-e9 f10-d8 e3-d4 a1-f6-i3-g1-e3-h6 j2-i3 e7-d6 j4-i5 h6-j4-h2-e5 i1-j2"
            + " e5-h2 j2-i3 h2-j4";

    @Test
    public void startPositionOffersTheNineOpeningMoves() {
        CheckersController controller = newController();

        // Each of the nine opening moves must leave row 3 and land on row 4.
        List<CheckersPieceMove> moves = controller.state.getLegalMoves();
        assertEquals(GameSide.FIRST, controller.getSide());
        assertEquals(9, moves.size());
        for (CheckersPieceMove move : moves) {
            assertEquals(3, move.getFromCell().getRow());
            assertEquals(4, move.getToCell().getRow());
        }
        // Neither move starts on row 3, so both are outside the nine legal moves and are refused.
        assertNull(controller.tryMove(CheckersPieceMove.createUI(cell("b4"), cell("b5"))));
        assertNull(controller.tryMove(CheckersPieceMove.createUI(cell("b7"), cell("a6"))));
    }

    @Test
    public void aCaptureIsForced() {
        CheckersController controller = newController();
        play(controller, "h4-g5 i7-h6");

        // After h4-g5 i7-h6, FIRST's only legal move is the capture, so the quiet move b4-a5 is
        // refused.
        assertEquals(1, controller.state.getLegalMoves().size());
        assertNull(controller.tryMove(CheckersPieceMove.createUI(cell("b4"), cell("a5"))));

        // g5-i7 jumps over h6. The jumped piece is removed, the man lands on i7 and the turn
        // passes to SECOND.
        play(controller, "g5-i7");
        assertNull(pieceAt(controller, "h6"));
        assertEquals(CheckersPieceType.FIRST_SOLDIER, pieceAt(controller, "i7"));
        assertEquals(GameSide.SECOND, controller.getSide());
    }

    @Test
    public void aMultiCaptureIsPlayedJumpByJump() {
        CheckersController controller = newController();
        // Puts FIRST men on i5 and g5, so SECOND's man on j6 can capture twice: over i5 to h4,
        // then over g5 to f6.
        play(controller, "f4-g5 i7-j6 h4-i5");

        // After the first jump SECOND still moves, and the jumped man on i5 stays on the board
        // until the whole capture ends.
        play(controller, "j6-h4");
        assertEquals(GameSide.SECOND, controller.getSide());
        assertFalse(controller.isFinished());
        assertEquals(CheckersPieceType.FIRST_SOLDIER, pieceAt(controller, "i5"));
        // Every legal move starts at h4, so only the capturing piece may go on, and a7-b6 is
        // refused.
        for (CheckersPieceMove move : controller.state.getLegalMoves()) {
            assertEquals(cell("h4"), move.getFromCell());
        }
        assertNull(controller.tryMove(CheckersPieceMove.createUI(cell("a7"), cell("b6"))));

        // The second jump ends the capture: the turn returns to FIRST and both jumped men, on i5
        // and g5, are gone together.
        play(controller, "h4-f6");
        assertEquals(GameSide.FIRST, controller.getSide());
        assertNull(pieceAt(controller, "i5"));
        assertNull(pieceAt(controller, "g5"));
        assertEquals(CheckersPieceType.SECOND_SOLDIER, pieceAt(controller, "f6"));
    }

    @Test
    public void aManReachingTheLastRowBecomesAKing() {
        CheckersController controller = newController();
        // Brings a FIRST man to b8, still a soldier.
        play(controller, "b4-c5 e7-d6 c5-e7 d8-f6 d4-c5 c9-d8 c5-d6 c7-e5 f4-d6 d10-c9 h4-i5 b8-c7 d6-b8");
        assertEquals(CheckersPieceType.FIRST_SOLDIER, pieceAt(controller, "b8"));

        // Landing on row 10 promotes the man to FIRST_KING.
        play(controller, "b8-d10");
        assertEquals(CheckersPieceType.FIRST_KING, pieceAt(controller, "d10"));
    }

    @Test
    public void aSideWithoutMovesLoses() {
        CheckersController controller = newController();
        // Cuts LOST_GAME at its last space, so every move but the final h2-j4 is played and the
        // game is not yet over.
        String moves = LOST_GAME.substring(0, LOST_GAME.lastIndexOf(' '));
        play(controller, moves);
        assertFalse(controller.getResult().isOver());

        // The rest of the string still starts with its space (" h2-j4"). After that move FIRST has
        // no legal move, the result is over with SECOND as result.side, and any further move is
        // refused.
        play(controller, LOST_GAME.substring(moves.length()));
        GameResult result = controller.getResult();
        assertTrue(controller.state.getLegalMoves().isEmpty());
        assertTrue(result.isOver());
        assertTrue(controller.isFinished());
        assertEquals(GameSide.SECOND, result.side);
        assertNull(controller.tryMove(CheckersPieceMove.createUI(cell("h8"), cell("i7"))));
    }

    @Test
    public void eachVariantPlaysItsOwnCaptureRules() {
        // Russian: any capture may be chosen, not only the longest
        CheckersController russian = newController(Variants.russianVariant);
        // The game has seven moves, so SECOND moving next shows the turns alternated through all
        // of them, including the capture a5-c3 and the recapture d2-b4.
        play(russian, "e3-f4 f6-e5 c3-b4 b6-a5 g3-h4 a5-c3 d2-b4");
        assertEquals(GameSide.SECOND, russian.getSide());

        // Portuguese: men do not capture backwards
        CheckersController portuguese = newController(Variants.portugueseVariant);
        // c4-a6 leaves a FIRST man on a6, and d7-b5 places a SECOND man beside it. Jumping back to
        // c4 over b5 would be a backward capture by a man.
        play(portuguese, "f3-e4 e6-f5 b3-c4 a6-b5 c4-a6 f7-e6 a2-b3 c6-d5 e4-c6 d7-b5");
        assertNull(portuguese.tryMove(CheckersPieceMove.createUI(cell("a6"), cell("c4"))));
    }

    @Test
    public void anEncodedMoveListReplaysToTheSamePosition() {
        // Builds the move codec from the application's providers, passing null for the arguments
        // shown as null.
        CheckersConfigProvider config = new CheckersConfigProvider(null);
        MoveCodec<CheckersPieceMove> codec = new CheckersMoveProvider(null,
                new CheckersMoveSerializerProvider(new BoardDimensionFactory(null, config))).get();
        CheckersController played = newController();
        // Plays LOST_GAME up to the move e5-h2 and stops before it.
        play(played, LOST_GAME.substring(0, LOST_GAME.indexOf(" e5-h2")));

        // encode returns the move list together with its encoded form, and decode needs both to
        // rebuild the moves. loadGame answers true when it accepts them on the played game's
        // dimension.
        MoveCodec.EncodedMoves<CheckersPieceMove> encoded = codec.encode(played.getMoves());
        CheckersController loaded = newController();
        assertTrue(loaded.loadGame(played.getDimension(), codec.decode(encoded.moves, encoded.encoded)));

        assertEquals(played.getMoves().size(), loaded.getMoves().size());
        assertEquals(played.getSide(), loaded.getSide());
        // Compares the piece on every cell of the board. The message, cell.toString(), names the
        // first cell that differs.
        for (Cell cell : played.state.getBoardView().getDimension()) {
            assertEquals(cell.toString(), played.state.getBoardView().getPiece(cell),
                    loaded.state.getBoardView().getPiece(cell));
        }
        // List.equals depends on order, so the loaded game must list the same legal moves in the
        // same order.
        assertEquals(played.state.getLegalMoves(), loaded.state.getLegalMoves());
    }
}
