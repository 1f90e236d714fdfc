/*
 * Keeps one lazily made Image and the cell it marks. show stores the cell and attaches the image
 * to a board, refresh sizes and places it on that cell, and clear hides it. The texture is loaded
 * on the first show only, and later shows move the same image between boards.
 */
package com.rensalix.texture;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.board3.BoardView;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.ui.layout.ActorUtils;

/** A texture drawn over one cell of a board view. */
public final class CellHighlight<C extends Coordinate> {

    private final Logger logger;
    private final AssetManager assets;
    private final String texturePath;
    private Image image;
    private C cell;

    public CellHighlight(LoggerFactory loggerFactory, AssetManager assets, String texturePath) {
        this.logger = loggerFactory.createLogger(getClass());
        this.assets = assets;
        this.texturePath = texturePath;
    }

    /** Shows the highlight on the given cell of the board; a null cell hides it. */
    public final void show(BoardView<?, C, ?> board, C cell) {
        this.cell = cell;
        if (this.image == null) {
            this.image = new Image(AssetUtils.loadAsset(this.logger, this.assets, this.texturePath, Texture.class));
        }
        // Removing the image from its old parent first keeps it in one board at a time; a board
        // that already holds it is left alone, so it is never added twice.
        if (this.image.getParent() != board) {
            this.image.remove();
            board.addActor(this.image);
        }
        refresh(board);
    }

    /** Fits the highlight to the board's current cell size and position. */
    public final void refresh(BoardView<?, C, ?> board) {
        // Before the first show there is no image, so refresh does nothing.
        if (this.image == null) {
            return;
        }
        // A null cell hides the image and leaves its size and position as they were.
        this.image.setVisible(this.cell != null);
        if (this.cell != null) {
            ActorUtils.setActorSize(this.image, board.getState());
            ActorUtils.centerActor(this.image, board.toIndex(this.cell));
            // toFront puts the highlight above every actor added to the board before it.
            this.image.toFront();
        }
    }

    public final void clear() {
        // Clearing keeps the image attached to its board, so a later show or refresh reuses it
        // without loading the texture again.
        this.cell = null;
        if (this.image != null) {
            this.image.setVisible(false);
        }
    }
}
