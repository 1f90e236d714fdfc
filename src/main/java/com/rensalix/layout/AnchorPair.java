/*
 * Pairs one horizontal and one vertical anchor mode. The constructor is private, so instances come
 * only from the two factories, and each factory sets both axes to the same mode.
 */
package com.rensalix.layout;

public final class AnchorPair {

  public final AnchorMode horizontal, vertical;

  private AnchorPair(AnchorMode horizontal, AnchorMode vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  public static AnchorPair leading() {
    return new AnchorPair(AnchorMode.LEADING, AnchorMode.LEADING);
  }

  public static AnchorPair centered() {
    return new AnchorPair(AnchorMode.MID, AnchorMode.MID);
  }
}
