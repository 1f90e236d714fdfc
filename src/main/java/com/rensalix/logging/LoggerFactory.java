/*
 * Supplies the current log level and builds a logger for each class.
 */
package com.rensalix.logging;

public interface LoggerFactory {
  LogLevel getLevel();
  Logger createLogger(Class<?> clazz);
}
