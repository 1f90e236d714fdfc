/*
 * Describes the checkers game model that the controller reads and changes. On top of the generic
 * game model for cells, dimensions and checkers moves, it exposes the active rule set, a board
 * view, extra data for each move, and the selected cell.
 */
package com.rensalix.checkers.game;

import com.rensalix.board2.BoardView;
import com.rensalix.checkers.rules.RuleSet;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.referee.GameModel;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public interface CheckersState extends GameModel<CheckersPieceType, Cell, Dimension, CheckersPieceMove> {
    RuleSet getRuleSet();
    BoardView<CheckersPieceType> getBoardView();
    boolean hasMandatoryCapture();
    List<CheckersPieceMoveExtra> getMoveExtras();
    CheckersPieceMoveExtra getMoveExtra(CheckersPieceMove move);
    Cell getSelectedCell();
}
