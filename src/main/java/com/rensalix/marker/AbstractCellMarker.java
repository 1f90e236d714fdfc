/*
 * Shows a marker image over the selected board cell and keeps it centred when the board lays out
 * again. The constructor waits for a board view to resolve, builds the image once, and moves it
 * onto each resolved view. Select, deselect and hide post cell events and clear or refresh the
 * hint view, and a bus listener hides the marker when the view refreshes.
 */
package com.rensalix.marker;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.board3.BoardView;
import com.rensalix.event.CellSelectedEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.InvalidCellSelectedEvent;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorUtils;
import com.rensalix.u.observable.ResolvableValue;

public abstract class AbstractCellMarker<TYPE extends PieceType> implements CellMarker {

    private final Logger logger;

    private final EventBus<Event> eventBus;

    /**
     * Hint view that select clears and deselect refreshes; subclasses pass it in.
     */
    protected final com.rensalix.provider.BoardView<Cell> cellPositioner;

    private final AssetManager assets;

    private BoardView<?, Cell, ?> boardView;

    private Image markerImage;

    private Cell selectedCell;

    @Override
    public void select(final Coordinate cell) {
        // Needs a resolved board, since markerImage and boardView are set only in the resolve
        // callback; a coordinate that is not a Cell fails the cast.
        this.selectedCell = (Cell) cell;
        this.markerImage.setVisible(true);
        this.markerImage.toFront();

        ActorUtils.centerActor(this.markerImage, this.boardView.getCellPosition(this.selectedCell));

        this.eventBus.post(new CellSelectedEvent((Cell) cell));

        // With the default true, move hints are cleared after the selection event is posted.
        if (this.shouldResetOnSelect()) {
            this.cellPositioner.clear();
        }
    }

    @Override
    public void deselect(final Coordinate cell) {
        // Leaves the marker and selectedCell as they are; only the event and the hint refresh
        // happen.
        this.eventBus.post(new InvalidCellSelectedEvent((Cell) cell));

        this.cellPositioner.refresh();
    }

    /**
     * @return path of the marker texture
     */
    protected abstract String getTexturePath();

    // the marker image is created once, on the first resolved board
    private boolean textureLoaded;

    protected AbstractCellMarker(
            final ResolvableValue<BoardView<TYPE, Cell, Dimension>> currentBoardValue,
            final LoggerFactory loggerFactory,
            final EventBus<Event> eventBus,
            final com.rensalix.provider.BoardView<Cell> cellPositioner,
            final AssetManager assets) {

        this.logger = loggerFactory.createLogger(this.getClass());

        this.eventBus = eventBus;
        this.cellPositioner = cellPositioner;
        this.assets = assets;

        this.eventBus.subscribe(new CellMarkerRefreshListener(this));

        // May run for more than one view; each run re-parents the same image and adds another
        // layout listener to that view.
        currentBoardValue.whenResolved((view) -> {
            if (!this.textureLoaded) {
                final Texture markerTexture = AssetUtils.<Texture>loadAsset(this.logger, this.assets, getTexturePath(), Texture.class);
                this.markerImage = new Image(markerTexture);
                this.markerImage.setScale(1);
                this.markerImage.addAction(Actions.alpha(1f));
                this.markerImage.setVisible(false);
                this.textureLoaded = true;
            }

            // Removing first detaches the image from any earlier view so it has a single parent.
            this.markerImage.remove();
            view.addActor(this.markerImage);
            this.boardView = view;

            updatePosition();
            view.addLayoutListener(this::updatePosition);
        });
    }

    /**
     * Whether the move hints are cleared when a cell is selected.
     *
     * @return flag
     */
    protected boolean shouldResetOnSelect() {
        return true;
    }

    /**
     * Resizes the marker from the board state and re-centres it only when a cell is selected, so
     * it follows layout changes.
     */
    final void updatePosition() {
        ActorUtils.setActorSize(this.markerImage, this.boardView.getState());
        if (this.selectedCell != null) {
            ActorUtils.centerActor(this.markerImage, this.boardView.getCellPosition(this.selectedCell));
        }
    }

    @Override
    public void hide() {
        this.markerImage.setVisible(false);
        this.selectedCell = null;
    }
}
