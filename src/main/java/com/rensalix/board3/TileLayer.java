/*
 * Shows one tile image per cell of a board dimension and keeps each image sized and centred on its
 * cell as the group resizes. setDimension rebuilds the per-cell image and integer grids and the
 * coordinate mapper, and sizeChanged rebuilds the mapper from the new size and repositions every
 * image. The mapper comes from the injected mapper factory using the dimension, the board origin
 * and the group's current size.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.geometry.CoordinateMapper;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.geometry.Size;
import com.rensalix.grid.IntGrid;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.ui.layout.ActorUtils;

final class TileLayer extends Group {
  ObjectGrid<Image> images;
  IntGrid geometry;
  private final Dependencies deps;
  private final Logger logger;
  private CoordinateMapper placement;
  private com.rensalix.serializable.tile.Dimension dimension;

  public TileLayer(Dependencies deps, com.rensalix.serializable.tile.Dimension dimension) {
    this.deps = deps;
    this.logger = deps.logger.createLogger(getClass());

    this.dimension = dimension;
    setDimension(dimension);
  }


  public final void setDimension(com.rensalix.serializable.tile.Dimension dimension) {
    // Old tile images are removed first, so switching dimensions never leaves actors from the
    // previous board.
    this.clearChildren();
    this.images = new ObjectGrid<>(dimension);
    this.geometry = new IntGrid(dimension);
    this.dimension = dimension;

    // The mapper is built before images are added, so updateActorPositions below has cell sizes
    // and points for the new dimension.
    this.updateLayout();

    for(final Cell cell : dimension) {
      Image image = new Image(loadTile(cell));
      images.setCell(cell, image);
      this.addActor(image);
    }

    this.updateActorPositions();
  }

  final Texture loadTile(Cell cell) {
    // The texture name is built from the integer stored for the cell in geometry, so each distinct
    // value selects its own square image.
    return AssetUtils.loadAsset(logger, deps.assets, "square_" +geometry.getCell(cell) + ".png", Texture.class);
  }

  @Override
  protected final void sizeChanged() {
    super.sizeChanged();
    // On every resize the mapper is rebuilt for the new width and height before images are moved,
    // since cell size and positions depend on it.
    this.updateLayout();
    this.updateActorPositions();
  }

  private void updateLayout() {
    Size size = Size.of(this.getWidth(), this.getHeight());
    this.placement = deps.layout.create(this.dimension, deps.resources.origin, size);
  }

  private void updateActorPositions() {
    Size tileSize = placement.getCellSize();

    for(final Cell cell : dimension) {
      Image image = images.getCell(cell);
      // Cells with no image are skipped, so positioning tolerates a grid that is only partly
      // filled.
      if (image != null) {
        ActorUtils.setActorSize(image, tileSize);
        ActorUtils.centerActor(image, placement.cellToPoint(cell));
      }
    }
  }

  /**
   * Bundles the services TileLayer needs: a logger factory, the asset manager for tile textures,
   * the board origin and the factory that builds its coordinate mapper.
   */
  public static final class Dependencies {
    final LoggerFactory logger;
    final AssetManager assets;
    final BoardActor.Origin resources;
    final MapperFactory layout;

    public Dependencies(LoggerFactory logger, AssetManager assets, BoardActor.Origin resources, MapperFactory layout) {
      this.logger = logger;
      this.assets = assets;
      this.resources = resources;
      this.layout = layout;
    }
  }
}
