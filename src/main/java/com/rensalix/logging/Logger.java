/*
 * Receives a message template and its arguments for one log entry.
 */
package com.rensalix.logging;

public interface Logger {
  void log(String text, Object... args);
}
