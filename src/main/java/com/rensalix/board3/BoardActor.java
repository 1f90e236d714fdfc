/*
 * Draws a game board as a stack of scene2d layers and turns board operations into chainable
 * animation tasks. The constructor picks a texture or tile-layer background, an optional border
 * and an optional overlay, and adds the layers in drawing order. BoardActorFactory supplies the
 * dependencies and may overwrite tile values after construction. Each size or dimension change
 * rebuilds the CoordinateMapper in layout, which the point and cell conversions read. Piece moves,
 * removals and dims are built as ActionTasks whose suppliers look the piece up by index in the
 * PieceLayer only when the task runs.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Objects;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.board2.CellState;
import com.rensalix.board2.PieceDefinition;
import com.rensalix.board2.ReadOnlyBoard;
import com.rensalix.color.ColorConverter;
import com.rensalix.event.BoardResizedEvent;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.geometry.CoordinateMapper;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.random.Randoms;
import com.rensalix.texture.PieceImage;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.scale.Scaler;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.stage.StageMarker;
import com.rensalix.task.ActionTask;
import com.rensalix.task.Chainable;
import com.rensalix.task.TaskFactory;
import com.rensalix.tile.Cells;
import com.rensalix.tile.Point2f;
import com.rensalix.tile.Vector2f;
import com.rensalix.ui.layout.DrawableUtils;
import com.rensalix.ui.widget.ClassicBorder;
import com.rensalix.ui.widget.ClassicBorderDependencies;
import com.rensalix.ui.widget.RoundedBorder;
import com.rensalix.util.function.ValueSupplier;

/**
 * A view of a game board, stacked from bottom to top as:
 *
 * 1. backdrop: An empty group filling the board.
 * 2. highlight: An optional border drawn around the board.
 * 3. background: An optional background texture or tile layer.
 * 4. pieces: The piece images.
 * 5. overlay: An optional texture drawn over the pieces.
 */
public final class BoardActor<TYPE extends PieceType> extends BoardView {

    /**
     * The board dimensions
     */
    private Dimension dimension;

    /**
     * Handles the metrics for translating between the point and cell coordinate
     * systems.
     */
    public CoordinateMapper layout;

    /**
     * The background, either a texture image or the tile layer.
     */
    private final Actor background;

    /**
     * An empty group at the bottom of the board.
     */
    private final Group backdrop;

    /**
     * Texture drawn above the pieces, loaded from the sprite definition's label; null unless both
     * an id and a label are set.
     */
    private final Actor overlay;

    /**
     * An optional border drawn around the board.
     */
    private final Actor highlight;

    /**
     * A view of the pieces on the game board.
     */
    final PieceLayer<TYPE> pieces;

    /**
     * A view of any special tiles, arrayed in a grid on the board.
     */
    final TileLayer tileLayer;

    /**
     * The factory to create the game board with.
     */
    final BoardActorFactory<TYPE> factory;

    /**
     * Starts as a fixed marker and is replaced by a random string each time setListener receives a
     * non-null board.
     */
    private String status = "BLANK";

    /**
     * The logger for recording debugging information.
     */
    private final Logger logger;

    /**
     * Test a point to find the corresponding cell.
     *
     * @param screenPoint A point in the board's current coordinate system.
     * @return The cell under the point, or null if the point is not on the board.
     * Points up to 0.4 of a tile outside an edge snap to the edge cell.
     */
    @Override
    public final Coordinate fromIndex(Point screenPoint) {
        // pointToTile returns fractional tile coordinates; x is checked against the row count and
        // y against the column count, so x gives the row index i and y the column index j.
        Vector2f coord = layout.pointToTile(screenPoint.x, screenPoint.y);
        float x = coord.x;
        float y = coord.y;
        int i = (int) Math.floor(x);
        int j = (int) Math.floor(y);
        // Example with 8 rows: x = 8.3 floors to 8 but snaps to 7, and x = -0.2 floors to -1 but
        // snaps to 0; x = 8.5 or -0.5 stays at 8 or -1, and the cell is then rejected as outside.
        if (x >= dimension.getNumberOfRows() && x <= dimension.getNumberOfRows() + 0.4F) {
            i = dimension.getNumberOfRows() - 1;
        } else if (-0.4F <= x && x <= 0.0F) {
            i = 0;
        }
        if (y >= dimension.getNumberOfColumns() && y <= dimension.getNumberOfColumns() + 0.4F) {
            j = dimension.getNumberOfColumns() - 1;
        } else if (-0.4F <= y && y <= 0.0F) {
            j = 0;
        }
        Cell cell = Cell.of(i, j);
        // Any cell still outside the dimension after snapping gives null, so callers must handle a
        // null result.
        return !Cells.isInside(cell, dimension) ? null : cell;
    }

    @Override
    public final Coordinate coordinateAt(Point point) {
        // fromIndex works in displayed cells; toBoardCell maps the hit back to the board's own
        // cell, the opposite direction to getCellPosition.
        return factory.gridFactory.toBoardCell((Cell) fromIndex(point));
    }

    @Override
    public final Point getCellPosition(Coordinate coord) {
        // Maps the board cell to its displayed cell before converting, unlike toIndex, which
        // converts the given cell as is.
        return cellToPoint(factory.gridFactory.toDisplayCell((Cell) coord));
    }

    /**
     * Define the piece motion for the board view.
     *
     * @param cellIndex  The index of the piece to move.
     * @param dest       The destination cell.
     * @return The timed action to perform the move.
     */
    @Override
    public final Chainable setPieceAt(int cellIndex, final Coordinate dest) {
        // The target point is computed from the current layout now, while BoardPieceProvider looks
        // the piece up by index only when the task supplies its actor.
        final Cell cell = (Cell) dest;
        final Point pt = cellToPoint(factory.gridFactory.toDisplayCell(cell));
        final ValueSupplier actor = new BoardPieceProvider(this, cellIndex);
        return ActionTask.create(actor, new MovePieceAction(this, actor, pt), "Moving " + cellIndex + " to " + cell);
    }

    @Override
    public final Point toIndex(Coordinate coord) {
        // No toDisplayCell mapping is applied here, so coord is treated as a displayed cell.
        return cellToPoint((Cell) coord);
    }

    @Override
    public final void setDimension(DimensionType type) {
        final Dimension dimension = (Dimension) type;
        // Objects.equal is null-safe; an equal dimension leaves layout, tiles and pieces
        // untouched.
        if (!Objects.equal(dimension, this.dimension)) {
            this.dimension = dimension;
            // The layout is rebuilt first so it matches the new dimension; the tile layer may be
            // null, and pieces.setDimension drops every current piece image.
            updateLayout();
            if (this.tileLayer != null) {
                this.tileLayer.setDimension(dimension);
            }
            this.pieces.setDimension(dimension);
        }
    }

    @Override
    public final Chainable getPiece(int index) {
        // Builds a task that fades the piece at index to zero opacity over a scaled 0.2 s and then
        // pauses a scaled 0.1 s; the piece is looked up when the task runs.
        final ValueSupplier actor = new RemovePieceProvider(this, index);
        final ValueSupplier action = new FadeOutProvider(this);
        return new ActionTask(
                actor, action, "Removing " + index, true
        );
    }

    @Override
    public final Chainable getPieceOwner(int index) {
        // Builds a task that fades the piece at index to half opacity; the piece is looked up when
        // the task runs.
        return ActionTask.create(
                new AddPieceProvider(this, index),
                new DimPieceProvider(this),
                "Dimming " + index
        );
    }

    @Override
    public final Chainable setPiece(int index, PieceType type) {
        // The texture swap happens in SetPieceTypeAction.run when the task runs, not when this
        // method is called.
        return TaskFactory.fromRunnable(new SetPieceTypeAction(this, index, type), "Set piece type for piece " + index + " to type " + type);
    }

    private BoardActor(BoardActorFactory<TYPE> factory, Dimension dimension) {
        this.factory = factory;
        logger = factory.logger.createLogger(getClass());
        this.dimension = dimension;
        backdrop = new Group();
        // scene2d draws later children on top, so the order of the addActor calls below produces
        // the layer stacking listed above, and reordering them changes what covers what.
        addActor(backdrop);
        // A non-null sprite id selects a texture background with no tile layer and an optional
        // label overlay; otherwise there is no overlay and the background is the tile layer, which
        // exists only for special sprite definitions and may be null.
        boolean hasIcon = factory.spriteFactory.id != null;
        if (hasIcon) {
            String backdrop = factory.spriteFactory.id;
            Texture texture = AssetUtils.loadAsset(logger, factory.assets, backdrop, Texture.class);
            background = new Image(texture);
            tileLayer = null;
            boolean haslabel = factory.spriteFactory.label != null;
            if (haslabel) {
                String label = factory.spriteFactory.label;
                Texture labelTexture = AssetUtils.loadAsset(logger, factory.assets, label, Texture.class);
                overlay = new Image(labelTexture);
            } else {
                overlay = null;
            }
        } else {
            overlay = null;
            if (factory.spriteFactory.isSpecial) {
                tileLayer = new TileLayer(factory.tileLayerFactory, dimension);
            } else {
                tileLayer = null;
            }
            background = tileLayer;
        }
        // A border is added only when isOwned is set; isCaptured picks a ClassicBorder whose width
        // is moveIndex, otherwise a RoundedBorder coloured from pieceId.
        if (factory.animationFactory.isOwned) {
            if (factory.animationFactory.isCaptured) {
                ClassicBorderDependencies depends = factory.borderDependencies;
                float width = factory.animationFactory.moveIndex;
                ClassicBorder border = new ClassicBorder(depends.assetManagerProvider.get(), depends.loggerProvider.get(), width);
                border.darkTheme = false;
                border.refresh();
                highlight = border;
            } else {
                highlight = new RoundedBorder(factory.animationFactory.pieceType, ColorConverter.toColor(factory.animationFactory.pieceId));
            }
            addActor(highlight);
        } else {
            highlight = null;
        }
        if (background != null) {
            addActor(background);
        }
        PieceLayer.PieceLayerConfig<TYPE> pieceLayerConfig = factory.pieceLayerConfig;
        this.pieces = new PieceLayer<>(pieceLayerConfig, dimension);
        addActor(pieces);
        if (overlay != null) {
            addActor(overlay);
        }
        // Returning false leaves the touch unhandled here, so this listener gets no drag or
        // touchUp events for that touch.
        addListener(
                new InputListener() {
                    @Override
                    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return false;
                    }
                }
        );
        // Builds an initial layout so conversions work before the first resize; sizeChanged
        // rebuilds it whenever the bounds change.
        updateLayout();
    }

    @Override
    public final float getClipOffsetX() {
        // Reports the border width when a border exists, matching how far sizeChanged extends the
        // border past the board on each side.
        return highlight != null ? factory.animationFactory.moveIndex : 0.0F;
    }

    @Override
    public final float getClipOffsetY() {
        // Same value as getClipOffsetX: the border outset, or 0 without a border.
        return highlight != null ? factory.animationFactory.moveIndex : 0.0F;
    }

    @Override
    public final void sizeChanged() {
        // Every layer except the border fills the board's own bounds.
        backdrop.setBounds(0.0F, 0.0F, getWidth(), getHeight());
        pieces.setBounds(0.0F, 0.0F, getWidth(), getHeight());
        if (background != null) {
            background.setBounds(0.0F, 0.0F, getWidth(), getHeight());
        }
        if (overlay != null) {
            overlay.setBounds(0.0F, 0.0F, getWidth(), getHeight());
        }
        if (highlight != null) {
            // The border sticks out moveIndex on each side; for a 400 x 300 board and a moveIndex
            // of 6 it gets bounds (-6, -6, 412, 312).
            int moveIndex = factory.animationFactory.moveIndex;
            highlight.setBounds(-moveIndex, -moveIndex, getWidth() + moveIndex * 2, moveIndex * 2 + getHeight());
        }
        // The layout is rebuilt before super.sizeChanged and the BoardResizedEvent, so anything
        // reacting to either sees the new metrics.
        updateLayout();
        super.sizeChanged();
        factory.eventBus.post(new BoardResizedEvent());
    }

    private void updateLayout() {
        Size componentSize = Size.of(getWidth(), getHeight());
        // The mapper is recreated, not updated, from the current dimension, the shared origin and
        // the current size; it is called from the constructor, setDimension and sizeChanged.
        this.layout = factory.layoutFactory.create(dimension, factory.origin.origin, componentSize);
    }

    @Override
    public final void setListener(ReadOnlyBoard listener) {
        // A null board is ignored and leaves the current pieces in place.
        if (listener != null) {
            status = Randoms.randomString();
            PieceLayer<TYPE> pieceLayer = pieces;
            // Removes all piece actors, empties every grid slot and clears the index map before
            // rebuilding from the board.
            pieceLayer.clear();
            ObjectGrid<PieceImage<TYPE>> grid = pieceLayer.grid;
            int size = grid.dimension.getSize();
            for (int i = 0; i < size; i++) {
                grid.cells.set(i, null);
            }
            pieceLayer.pieces.clear();
            // Iterates every cell of the layer's dimension; empty cells get no image.
            for (Cell cell : pieceLayer.dimension) {
                if (!listener.isEmpty(cell)) {
                    PieceType pieceType = listener.getPiece(cell);
                    PieceImage pieceImage = new PieceImage<>(pieceLayer.config.pieceFactory, pieceType);
                    pieceLayer.grid.setCell(cell, pieceImage);
                    // Pieces are keyed by the board's move index for the cell; if two cells report
                    // the same index, the map keeps the later one while both images stay as
                    // children.
                    int index = listener.getMoveIndex(cell);
                    pieceLayer.pieces.put(index, pieceImage);
                    pieceLayer.addActor(pieceImage);
                }
            }
            // Sizes each new image to one cell and centres it on its displayed cell.
            pieceLayer.positionPieces();
        }
    }

    @Override
    public final Size getState() {
        // Returns the size of one cell under the current layout.
        return layout.getCellSize();
    }

    private Point cellToPoint(Cell cell) {
        // Converts without display mapping; callers convert board cells with toDisplayCell first
        // where needed.
        return layout.cellToPoint(cell);
    }

    /**
     * Holds the shared dependencies for building boards; each create call builds a new BoardActor
     * for the given dimension.
     */
    public static final class BoardActorFactory<TYPE extends PieceType> implements BoardView.Factory {

        final LoggerFactory logger;

        final PieceLayer.PieceLayerConfig<TYPE> pieceLayerConfig;

        final RotatingCellMapper gridFactory;

        /**
         * Scales every animation duration used by the piece tasks.
         */
        final Scaler timing;

        final AssetManager assets;

        /**
         * Its id, label, isSpecial and icon decide the background, the overlay and the tile
         * values.
         */
        final PieceDefinition spriteFactory;

        final BoardActor.Origin origin;

        final TileLayer.Dependencies tileLayerFactory;

        private final PieceSpec<TYPE> pieceSpec;

        /**
         * Its isOwned, isCaptured, moveIndex, pieceType and pieceId decide whether a border is
         * drawn, which kind it is, and its width.
         */
        final CellState animationFactory;

        final EventBus<Event> eventBus;

        final ClassicBorderDependencies borderDependencies;

        private final StageMarker stageMarker;

        final MapperFactory layoutFactory;

        public BoardActorFactory(
                LoggerFactory logger,
                PieceLayer.PieceLayerConfig<TYPE> pieceLayerConfig,
                RotatingCellMapper gridFactory,
                Scaler timing,
                AssetManager assets,
                PieceDefinition spriteFactory,
                BoardActor.Origin origin,
                TileLayer.Dependencies tileLayerFactory,
                PieceSpec<TYPE> pieceSpec,
                CellState animationFactory,
                EventBus<Event> eventBus,
                ClassicBorderDependencies borderDependencies,
                StageMarker stageMarker,
                MapperFactory layoutFactory
        ) {
            this.logger = logger;
            this.pieceLayerConfig = pieceLayerConfig;
            this.gridFactory = gridFactory;
            this.timing = timing;
            this.assets = assets;
            this.spriteFactory = spriteFactory;
            this.origin = origin;
            this.tileLayerFactory = tileLayerFactory;
            this.pieceSpec = pieceSpec;
            this.animationFactory = animationFactory;
            this.eventBus = eventBus;
            this.borderDependencies = borderDependencies;
            this.stageMarker = stageMarker;
            this.layoutFactory = layoutFactory;
        }

        @Override
        public final BoardView create(DimensionType type) {
            Dimension dimension = (Dimension) type;
            BoardActor<TYPE> actor = new BoardActor<>(this, dimension);
            // When the sprite definition has an icon, every tile whose geometry value differs from
            // icon.getCount() is set to that value and its texture is reloaded; this only happens
            // when the board has a tile layer, which requires no sprite id and a special
            // definition.
            Countable icon = spriteFactory.icon;
            if (icon != null) {
                for (Cell element : dimension) {
                    int countable = icon.getCount();
                    if (actor.tileLayer != null) {
                        TileLayer tileLayer = actor.tileLayer;
                        if (tileLayer.geometry.getCell(element) != countable) {
                            tileLayer.geometry.setCell(element, countable);
                            DrawableUtils.setTexture(tileLayer.images.getCell(element), tileLayer.loadTile(element));
                        }
                    }
                }
            }
            return actor;
        }
    }

    public static final class Origin {

        /**
         * Mutable origin point, starting at (0, 0), passed to every layout mapper built from this
         * Origin.
         */
        public final Point2f origin = new Point2f(0.0F, 0.0F);
    }
}
