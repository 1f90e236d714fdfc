/*
 * Test helper that builds a checkers controller through the same factories the application uses,
 * passing null where a first argument is not needed. It restarts the controller before returning
 * it. Cells are named by a column letter and a 1-based row number. Moves written in that notation
 * are fed to tryMove one hop at a time, and any rejected hop fails the calling test.
 */
package com.rensalix.rules;

import com.rensalix.application.CheckersConfigProvider;
import com.rensalix.application.CheckersGameFactory;
import com.rensalix.application.CheckersStateFactory;
import com.rensalix.checkers.controller.CheckersController;
import com.rensalix.checkers.controller.CheckersControllerFactory;
import com.rensalix.checkers.game.CheckersGame;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.pieces.CheckersPieceTypeSerializerProvider;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.logging.DefaultLoggerFactoryProvider;
import com.rensalix.provider.BuilderFactory;
import com.rensalix.provider.Product;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;

import static org.junit.Assert.assertNotNull;

/** Builds the game the way the program's factories do, and plays moves written like "c3-d4" or "a1-c3-e5". */
final class Checkers {

    static CheckersController newController() {
        // Uses the default variant that CheckersConfigProvider supplies.
        return newController(new CheckersConfigProvider(null).get());
    }

    static CheckersController newController(VariantConfig variant) {
        // The game is built for the given variant and then supplied to the state factory, so the
        // controller plays that variant.
        CheckersGame game = (CheckersGame) new CheckersGameFactory(null,
                CheckersPieceTypeSerializerProvider.getInstance(), () -> variant).get();
        CheckersController controller = (CheckersController) new CheckersControllerFactory(
                DefaultLoggerFactoryProvider.getInstance(), new CheckersStateFactory(null, () -> game),
                BuilderFactory.getInstance()).get();
        // restart is called before the controller is handed out.
        controller.restart();
        return controller;
    }

    static Cell cell(String name) {
        // Digits after the letter, minus one, give the first coordinate; the letter minus 'a'
        // gives the second. For example, "c3" gives Cell.of(2, 2) and "i5" gives Cell.of(4, 8).
        return Cell.of(Integer.parseInt(name.substring(1)) - 1, name.charAt(0) - 'a');
    }

    static CheckersPieceType pieceAt(CheckersController controller, String name) {
        // Reads the piece at the named cell from the controller's board view.
        return controller.state.getBoardView().getPiece(cell(name));
    }

    /** Plays each move hop by hop, as taps on the board would. */
    static void play(CheckersController controller, String moves) {
        // Moves are separated by any whitespace. A move with n cells makes n-1 tryMove calls, so
        // "a1-c3-e5" tries a1 to c3, then c3 to e5.
        for (String move : moves.trim().split("\\s+")) {
            String[] cells = move.split("-");
            for (int i = 1; i < cells.length; i++) {
                Product result = controller.tryMove(CheckersPieceMove.createUI(cell(cells[i - 1]), cell(cells[i])));
                // A null result fails the test, with the whole move string as the message.
                assertNotNull(move, result);
            }
        }
    }

    private Checkers() {
    }
}
