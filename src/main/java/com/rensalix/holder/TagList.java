package com.rensalix.holder;

import java.util.List;

/**
 *
 * Basic holder for list of {@link String} type.
 *
 */
public final class TagList {

  /**
   * List of tags.
   */
  public final List<String> tags;

  /**
   *
   * Holds the given tag list.
   *
   * @param tags List of tags.
   */
  public TagList(List<String> tags) {
    // Keeps the caller's list reference, so later changes to that list show through.
    this.tags = tags;
  }
}
