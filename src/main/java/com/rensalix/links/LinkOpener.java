package com.rensalix.links;

/** Opens a link given as a URI string. */
public interface LinkOpener {

  /**
   * Callers pass the raw string, and LinkHandler parses it and logs unparseable input.
   */
  void open(String uri);

}
