/*
 * Converts offsets measured from the parent's leading edge into coordinates relative to the chosen
 * parent and element anchors on one axis.
 */
package com.rensalix.layout;

public final class AxisLayout {

  final float size;
  final AnchorMode anchor;
  final float parentSize;
  final AnchorMode parentAnchor;

  public AxisLayout(float size, AnchorMode anchor, float parentSize, AnchorMode parentAnchor) {
    this.size = size;
    this.anchor = anchor;
    this.parentSize = parentSize;
    this.parentAnchor = parentAnchor;
  }

  // Converts a leading-edge offset into a position relative to the parent's and the element's anchors.
  public final float resolve(float position) {
    // Example: parent 100 at MID, element 20 at MID, position 40 gives 40 - 50 + 10 = 0, which is
    // the element's center at the parent's center.
    if (this.parentAnchor == AnchorMode.MID) {
      position -= this.parentSize / 2;
    }
    else if (this.parentAnchor == AnchorMode.TRAILING) {
      position -= this.parentSize;
    }
    if (this.anchor == AnchorMode.MID) {
      position += this.size / 2;
    }
    else if (this.anchor == AnchorMode.TRAILING) {
      position += this.size;
    }
    return position;
  }

  public final float resolveCentered() {
    // Yields the leading offset that centers the element before anchoring: parent 100 and size 20
    // give 40.
    return this.resolve(this.parentSize / 2 - this.size / 2 + 0f);
  }

  public final float resolveMirrored(float position) {
    // Places the element's trailing edge position units in from the parent's trailing edge. For
    // example, parent 100, size 20 and position 10 give leading offset 70.
    return this.resolve(this.parentSize - this.size - position);
  }
}
