package com.rensalix.board3;

/**
 * Represents any object that is described by a single count.
 */
public interface Countable {
  /**
   * Returns the single count that describes this object.
   */
  int getCount();
}
