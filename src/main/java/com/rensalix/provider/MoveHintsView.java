/*
 * Draws one arrow image per available move for the local player and keeps each arrow placed on the
 * board. After ModelLoadCallback sets board and initialized, refresh builds images and positions
 * in step, adds each image to the board, and then calls updatePositions. updatePositions also runs
 * again on every board layout change. RefreshViewListener calls clear on REFRESH_VIEW, which
 * removes the images so the next refresh can rebuild them.
 */
package com.rensalix.provider;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.board3.BoardActor;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.checkers.game.CheckersState;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.contract.GameState;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellOffset;
import com.rensalix.tile.Direction;
import com.rensalix.tile.Scale2f;
import com.rensalix.tile.Vector2f;
import com.rensalix.ui.layout.ActorUtils;
import com.rensalix.u.observable.ResolvableValue;

import java.util.List;

/**
 * Draws arrows hinting at the available moves.
 */
public final class MoveHintsView implements BoardView<Cell> {

    private final ActivePlayer viewSettings;
    private final CheckersState moveExtras;
    private final Logger logger;
    /**
     * refresh reads only isGameOver from this, to skip drawing once the game is over.
     */
    private final GameState animationsEnabled;
    /**
     * Decides whether arrows are turned and positions mirrored, and supplies the board dimension
     * for mirroring.
     */
    private final RotatingCellMapper mirrorSettings;
    private final AssetManager assets;

    BoardActor<?> board;

    /**
     * One image per hinted move.
     */
    private final List<Image> images = Lists.newArrayList();

    /**
     * Board position of each move hint.
     */
    private final List<Vector2f> positions = Lists.newArrayList();

    /**
     * Set by ModelLoadCallback; refresh and updatePositions throw IllegalStateException until
     * then.
     */
    boolean initialized;

    public MoveHintsView(
            final ActivePlayer viewSettings,
            final CheckersState moveExtras,
            final ResolvableValue<com.rensalix.board3.BoardView<CheckersPieceType, Cell, Dimension>> modelLoader,
            final EventBus<Event> eventBus,
            final LoggerFactory loggerFactory,
            final GameState animationsEnabled,
            final RotatingCellMapper mirrorSettings,
            final AssetManager assets) {
        this.viewSettings = viewSettings;
        this.moveExtras = moveExtras;
        this.logger = loggerFactory.createLogger(this.getClass());
        this.animationsEnabled = animationsEnabled;
        this.mirrorSettings = mirrorSettings;
        this.assets = assets;

        eventBus.subscribe(new RefreshViewListener(this));

        modelLoader.whenResolved(new ModelLoadCallback(this));
    }

    /**
     * Adds the hint arrows if none are shown yet.
     */
    @Override
    public final void refresh() {
        Preconditions.checkState(this.initialized);

        // Arrows are built only once: while any are shown, refresh does nothing until clear
        // empties the lists.
        if (this.animationsEnabled.isGameOver() || !this.images.isEmpty()) {
            return;
        }

        if (!this.viewSettings.isLocal()) {
            return;
        }

        final List<CheckersPieceMoveExtra> moveExtras = this.moveExtras.getMoveExtras();
        for (final CheckersPieceMoveExtra moveExtra : moveExtras) {
            final List<Cell> fromCells = moveExtra.getStartingCells();
            final List<Direction> directions = moveExtra.getMoveDirections();
            final int n = moveExtra.getNumMoves();

            // A single texture serves every direction: UP_LEFT keeps it as is, and the other
            // directions flip it with negative scales.
            final Texture texture = AssetUtils.loadAsset(this.logger, this.assets, "ArrowUpLeft.png", Texture.class);

            // fromCells and directions are read at the same index up to getNumMoves, so both lists
            // need at least n entries.
            for (int index = 0; index < n; index++) {
                final Image image = new Image(texture);
                switch (directions.get(index)) {
                    case UP_LEFT: break;
                    case UP_RIGHT:
                        image.setScaleX(-1f);
                        break;
                    case DOWN_LEFT:
                        image.setScaleY(-1f);
                        break;
                    case DOWN_RIGHT:
                        image.setScaleX(-1f);
                        image.setScaleY(-1f);
                        break;
                    default:
                        break;
                }
                // Negating both scales turns the arrow half a turn: DOWN_RIGHT at (-1, -1) becomes
                // (1, 1), the UP_LEFT look.
                if (this.mirrorSettings.shouldRotate()) {
                    image.setScaleX(-image.getScaleX());
                    image.setScaleY(-image.getScaleY());
                }
                this.images.add(image);
                final CellOffset offset = directions.get(index).offset;
                // Moves the arrow off its start cell by 0.45 of the direction offset; cell (2, 3)
                // with offset (1, -1) gives (2.45, 2.55).
                final Scale2f left = new Scale2f(offset.dRow * 0.45f, offset.dColumn * 0.45f);
                final Cell cell = fromCells.get(index);

                Vector2f position = Vector2f.of(cell.getRow() + left.x, cell.getColumn() + left.y);
                final List<Vector2f> positions = this.positions;
                final RotatingCellMapper mirrorSettings = this.mirrorSettings;
                // On a rotated board the position is mirrored through the centre: with 8 rows and
                // 8 columns, (2.45, 2.55) becomes (7 - 2.45, 7 - 2.55) = (4.55, 4.45).
                if (mirrorSettings.shouldRotate()) {
                    final Dimension dimension = mirrorSettings.board.getDimension();
                    position = Vector2f.of(dimension.getNumberOfRows() - 1 - position.x, dimension.getNumberOfColumns() - 1 - position.y);
                }
                positions.add(position);

                this.board.addActor(image);
                // Moving the image to the front draws it after the board's earlier children.
                image.toFront();
            }
        }

        // Sizes and centres the new arrows at once instead of waiting for a layout change.
        updatePositions();
    }

    @Override
    public final void clear() {
        // Detaches every image from the board, then empties both lists together so their lengths
        // still match.
        for (final Image image : this.images) {
            image.remove();
        }
        this.images.clear();
        this.positions.clear();
    }

    /**
     * Updates position of every arrow.
     */
    final void updatePositions() {
        Preconditions.checkState(this.initialized);

        // refresh and clear add to and empty both lists together, so a size mismatch means they
        // were changed out of step.
        Preconditions.checkState(this.images.size() == this.positions.size());

        for (int index = 0; index < this.images.size(); index++) {
            final Image image = this.images.get(index);
            // Each arrow is sized from the board state, then centred on the layout point for its
            // fractional tile position.
            ActorUtils.setActorSize(image, this.board.getState());
            final Vector2f position = this.positions.get(index);
            ActorUtils.centerActor(image, this.board.layout.tileToPoint(position));
        }
    }
}
