/*
 * TextSource with no text: getText returns an empty, non-null string.
 */
package com.rensalix.application;

public final class EmptyTextSource implements TextSource {
  @Override
  public final String getText() {
    return "";
  }
}
