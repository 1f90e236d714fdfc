/*
 * Splits an element size and anchor pair, together with the parent's, into one axis layout per
 * dimension. It then turns a horizontal offset into a point, with the vertical coordinate always
 * centered in the parent.
 */
package com.rensalix.layout;

import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;

public final class AnchoredLayout {

  private final Size size;
  private final AnchorPair anchors;
  private final Size parentSize;
  private final AnchorPair parentAnchors;

  public final AxisLayout horizontal;
  public final AxisLayout vertical;

  public AnchoredLayout(Size size, AnchorPair anchors, Size parentSize, AnchorPair parentAnchors) {
    this.size = size;
    this.anchors = anchors;
    this.parentSize = parentSize;
    this.parentAnchors = parentAnchors;
    this.horizontal = new AxisLayout(this.size.width, this.anchors.horizontal, this.parentSize.width, this.parentAnchors.horizontal);
    this.vertical = new AxisLayout(this.size.height, this.anchors.vertical, this.parentSize.height, this.parentAnchors.vertical);
  }

  /**
   * Mirrors x across the parent width before anchoring, so x measures from the parent's trailing
   * edge. The vertical coordinate ignores the input.
   */
  public final Point resolveMirrored(float x) {
    return Point.of(horizontal.resolveMirrored(x), vertical.resolveCentered());
  }

  /**
   * x is a leading-edge offset resolved against both horizontal anchors.
   */
  public final Point resolve(float x) {
    return Point.of(horizontal.resolve(x), vertical.resolveCentered());
  }
}
