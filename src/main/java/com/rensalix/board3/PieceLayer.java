/*
 * Holds the piece images of a board as scene2d children and places them on screen. Each image is
 * kept in grid, by board cell, and in pieces, by index; setDimension and BoardActor.setListener
 * clear both together with the children. The layer owns its own CoordinateMapper, rebuilt on each
 * size or dimension change. positionPieces places each image at its displayed cell through the
 * RotatingCellMapper.
 */
package com.rensalix.board3;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Maps;
import com.rensalix.geometry.CoordinateMapper;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.geometry.Size;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.texture.PieceImage;
import com.rensalix.piece.PieceType;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorUtils;

import java.util.Map;

/**
 * A view of the pieces currently on the board.
 */
final class PieceLayer<TYPE extends PieceType> extends Group {

    /**
     * Supplies the image context, cell mapper, origin and layout factory used to build and place
     * pieces.
     */
    final PieceLayerConfig<TYPE> config;

    /**
     * The current pieces, keyed by piece index.
     */
    final Map<Integer, PieceImage<TYPE>> pieces = Maps.newHashMap();

    /**
     * The current pieces, by cell.
     */
    ObjectGrid<PieceImage<TYPE>> grid;

    /**
     * Handles the metrics for translating between the point and cell
     * coordinate systems.
     */
    private CoordinateMapper layout;

    /**
     * The cells laid out; replaced only through setDimension, which also rebuilds grid.
     */
    Dimension dimension;

    PieceLayer(PieceLayerConfig<TYPE> config, Dimension dimension) {
        this.config = config;
        setDimension(dimension);
    }

    /**
     * Clears the map and the children before replacing the grid, so a new dimension starts with no
     * pieces; the constructor relies on this to start empty.
     */
    public final void setDimension(Dimension dimension) {
        this.pieces.clear();
        clearChildren();
        this.dimension = dimension;
        grid = new ObjectGrid<>(dimension);
        relayout();
        positionPieces();
    }

    @Override
    protected final void sizeChanged() {
        // The mapper is rebuilt after the size changes, and every piece is then resized and
        // recentred to match.
        super.sizeChanged();
        relayout();
        positionPieces();
    }

    private void relayout() {
        Size size = Size.of(getWidth(), getHeight());
        layout = config.layoutFactory.create(dimension, config.origin.origin, size);
    }

    /**
     * Size each piece to a cell and center it on its displayed cell.
     */
    final void positionPieces() {
        // Reads the cell size from the current layout, so relayout must have run for the current
        // dimension and size.
        Size size = layout.getCellSize();
        for (Cell cell : dimension) {
            PieceImage image = grid.getCell(cell);
            if (image != null) {
                // Each image gets exactly one cell's size; with 50 x 40 cells, a piece becomes 50
                // x 40.
                ActorUtils.setActorSize(image, Size.of(size.width * 1.0F, size.height * 1.0F));
                // The grid is keyed by board cell, but the piece is drawn at the displayed cell
                // given by the RotatingCellMapper.
                Cell mappedCell = config.gridFactory.toDisplayCell(cell);
                ActorUtils.centerActor(image, layout.cellToPoint(mappedCell));
            }
        }
    }

    /**
     * Returns null for an index with no piece.
     */
    final PieceImage<TYPE> getPiece(int index) {
        return this.pieces.get(index);
    }

    /**
     * Immutable bundle of the dependencies PieceLayer needs.
     */
    public static final class PieceLayerConfig<TYPE extends PieceType> {

        final PieceImage.ImageContext<TYPE> pieceFactory;

        final RotatingCellMapper gridFactory;

        final BoardActor.Origin origin;

        final PieceSpec<TYPE> pieceSpec;

        final MapperFactory layoutFactory;

        public PieceLayerConfig(
                PieceImage.ImageContext<TYPE> pieceFactory,
                RotatingCellMapper gridFactory,
                BoardActor.Origin origin,
                PieceSpec<TYPE> pieceSpec,
                MapperFactory layoutFactory
        ) {
            this.pieceFactory = pieceFactory;
            this.gridFactory = gridFactory;
            this.origin = origin;
            this.pieceSpec = pieceSpec;
            this.layoutFactory = layoutFactory;
        }
    }
}
