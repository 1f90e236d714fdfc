/*
 * Checkers variant of the cell marker: it draws the Selected.png texture and passes the move hints
 * view as the hint view that the base class clears or refreshes.
 */
package com.rensalix.marker;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.BoardView;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.provider.MoveHintsView;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.u.observable.ResolvableValue;

public final class CheckersCellMarker extends AbstractCellMarker<CheckersPieceType> {

    @Override
    protected String getTexturePath() {
        return "Selected.png";
    }

    /**
     * Returning false keeps move hints visible when a cell is selected; deselection still
     * refreshes them.
     */
    @Override
    protected boolean shouldResetOnSelect() {
        return false;
    }

    public CheckersCellMarker(
            MoveHintsView moveHintsView,
            ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>> boardView,
            LoggerFactory loggerFactory,
            EventBus<Event> eventBus,
            AssetManager assetManager) {
        super(boardView, loggerFactory, eventBus, moveHintsView, assetManager);
    }
}
