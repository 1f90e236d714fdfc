/*
 * Abstraction for anything that supplies a string of text on request.
 */
package com.rensalix.application;

public abstract interface TextSource {
  public abstract String getText();
}
