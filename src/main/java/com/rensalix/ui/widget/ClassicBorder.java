/*
 * Frame widget built as a ClippedGroup of six RoundedBorder pieces, four edges and two square
 * corners, plus two rotated texture images. A light and a dark tone alternate around the frame so
 * opposite sides contrast, and the public darkTheme flag swaps them along with the image texture.
 * refresh applies colors and texture; onLayout, run on each size change, sizes corners and images
 * to thickness by thickness and stretches the edges between them.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.layout.AnchoredLayout;
import com.rensalix.layout.AnchorPair;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.layout.ActorUtils;
import com.rensalix.ui.layout.DrawableUtils;

/** Border built from rounded edges, two corners and two rotated corner images. */
@AutoFactory
public final class ClassicBorder extends ClippedGroup {

  private static final Color LIGHT = Color.valueOf("#e4e4e4");
  private static final Color DARK = Color.valueOf("#939393");
  /**
   * Public and unobserved: a change shows only after refresh is called.
   */
  public boolean darkTheme = true;
  private final float thickness;
  private final RoundedBorder topRightCorner, topEdge, extraEdge;
  private final RoundedBorder bottomLeftCorner, bottomEdge, leftEdge, rightEdge;
  private final Texture borderTexture;
  private final Texture borderTextureInverse;
  private final Image topImage, bottomImage;

  public ClassicBorder(
      @Provided AssetManager manager,
      @Provided LoggerFactory loggerFactory,
      float thickness) {
    this.thickness = thickness;
    extraEdge = null;
    // Each createEdge adds a child, so this order fixes drawing order: the six pieces draw first
    // and the images, added later, on top.
    topEdge = createEdge();
    bottomEdge = createEdge();
    leftEdge = createEdge();
    rightEdge = createEdge();
    topRightCorner = createEdge();
    bottomLeftCorner = createEdge();
    Logger logger = loggerFactory.createLogger(getClass());
    borderTexture =
        AssetUtils.loadAsset(logger, manager, "classicBorderHalf.png", Texture.class);
    borderTextureInverse =
        AssetUtils.loadAsset(
            logger,
            manager,
            "classicBorderHalfInverse.png",
            Texture.class);
    topImage = new Image(borderTexture);
    // rotateBy is a queued scene2d action, so the half-turn takes effect when the stage next acts,
    // not here.
    topImage.addAction(Actions.rotateBy(180));
    addActor(topImage);
    bottomImage = new Image(borderTexture);
    bottomImage.addAction(Actions.rotateBy(180));
    addActor(bottomImage);
    // Must run last: refresh touches every piece and both images, which must already exist.
    refresh();
  }

  /**
   * Recolors without re-layout: top and right edges and the bottom-left corner take the edge tone,
   * bottom and left edges and the top-right corner the inverse tone, so with darkTheme true the
   * top and right are dark; false swaps the tones and picks the inverse texture.
   */
  public final void refresh() {
    topEdge.color = getEdgeColor();
    rightEdge.color = getEdgeColor();
    bottomEdge.color = getInverseColor();
    leftEdge.color = getInverseColor();
    topRightCorner.color = getInverseColor();
    bottomLeftCorner.color = getEdgeColor();
    Texture texture;
    if (darkTheme) {
      texture = borderTexture;
    } else {
      texture = borderTextureInverse;
    }
    DrawableUtils.setTexture(topImage, texture);
    DrawableUtils.setTexture(bottomImage, texture);
  }

  private RoundedBorder createEdge() {
    // Thickness 0 makes RoundedBorder's inner rectangle fill the whole actor with zero-size strips
    // and arcs; the initial color is dark because darkTheme starts true.
    RoundedBorder edge = new RoundedBorder(0, getEdgeColor());
    addActor(edge);
    return edge;
  }

  private Color getEdgeColor() {
    return darkTheme ? DARK : LIGHT;
  }

  private Color getInverseColor() {
    return darkTheme ? LIGHT : DARK;
  }

  /**
   * Recomputes every piece from the current size on each call, keeping no layout state between
   * calls.
   */
  @Override
  protected final void onLayout() {
    if (extraEdge != null) {
      ActorUtils.setActorSize(extraEdge, getSize());
      AnchoredLayout extraEdgeLayout =
          new AnchoredLayout(
              ActorUtils.getActorSize(extraEdge),
              AnchorPair.centered(),
              getSize(),
              AnchorPair.leading());
      ActorUtils.centerActor(
          extraEdge,
          Point.of(extraEdgeLayout.horizontal.resolveCentered(), extraEdgeLayout.vertical.resolveCentered()));
    }
    // Each AnchoredLayout pairs a child's size and centered anchor with the group size and leading
    // anchor; the resolver picked per axis places the child, mirrored on both axes for this top
    // image and plain on both for the bottom image.
    ActorUtils.setActorSize(topImage, Size.of(thickness, thickness));
    AnchoredLayout topImageLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(topImage),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    ActorUtils.centerActor(
        topImage,
        Point.of(topImageLayout.horizontal.resolveMirrored(0), topImageLayout.vertical.resolveMirrored(0)));
    ActorUtils.setActorSize(bottomImage, Size.of(thickness, thickness));
    AnchoredLayout bottomImageLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(bottomImage),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    ActorUtils.centerActor(
        bottomImage,
        Point.of(bottomImageLayout.horizontal.resolve(0), bottomImageLayout.vertical.resolve(0)));
    // Corners
    ActorUtils.setActorSize(topRightCorner, Size.of(thickness, thickness));
    AnchoredLayout topRightCornerLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(topRightCorner),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    // The corners mix resolvers: plain across and mirrored vertically here, the reverse for the
    // bottom-left corner.
    ActorUtils.centerActor(
        topRightCorner,
        Point.of(topRightCornerLayout.horizontal.resolve(0), topRightCornerLayout.vertical.resolveMirrored(0)));
    ActorUtils.setActorSize(bottomLeftCorner, Size.of(thickness, thickness));
    AnchoredLayout bottomLeftCornerLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(bottomLeftCorner),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    ActorUtils.centerActor(
        bottomLeftCorner,
        Point.of(
            bottomLeftCornerLayout.horizontal.resolveMirrored(0), bottomLeftCornerLayout.vertical.resolve(0)));
    // Horizontal edges span the width less one thickness per end, e.g. width 200 and thickness 10
    // give 180; under twice the thickness the length goes negative and is used as is.
    float edgeLength = getWidth() - (thickness * 2);
    topEdge.setWidth(edgeLength);
    topEdge.setHeight(thickness);
    AnchoredLayout topEdgeLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(topEdge),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    ActorUtils.centerActor(
        topEdge,
        Point.of(topEdgeLayout.horizontal.resolveCentered(), topEdgeLayout.vertical.resolve(0)));
    bottomEdge.setWidth(edgeLength);
    bottomEdge.setHeight(thickness);
    AnchoredLayout bottomEdgeLayout =
        new AnchoredLayout(
            ActorUtils.getActorSize(bottomEdge),
            AnchorPair.centered(),
            getSize(),
            AnchorPair.leading());
    ActorUtils.centerActor(
        bottomEdge,
        Point.of(bottomEdgeLayout.horizontal.resolveCentered(), bottomEdgeLayout.vertical.resolveMirrored(0)));
    // Reused for the vertical edges: height 120 and thickness 10 give 100.
    edgeLength = getHeight() - (thickness * 2);
    leftEdge.setHeight(edgeLength);
    leftEdge.setWidth(thickness);
    // The whole layout resolves at once here, mirrored for the left edge and plain for the right.
    ActorUtils.centerActor(
        leftEdge,
        new AnchoredLayout(
                ActorUtils.getActorSize(leftEdge),
                AnchorPair.centered(),
                getSize(),
                AnchorPair.leading()).resolveMirrored(0));
    rightEdge.setHeight(edgeLength);
    rightEdge.setWidth(thickness);
    ActorUtils.centerActor(
        rightEdge,
        new AnchoredLayout(
                ActorUtils.getActorSize(rightEdge),
                AnchorPair.centered(),
                getSize(),
                AnchorPair.leading()).resolve(0));
  }
}
