/*
 * Creates loggers that read this factory's mutable level, which starts at DEBUG so logging is on
 * by default.
 */
package com.rensalix.logging;

public final class DefaultLoggerFactory implements LoggerFactory {

  public LogLevel level = LogLevel.DEBUG;

  public DefaultLoggerFactory() {
  }

  @Override
  public final Logger createLogger(Class<?> clazz) {
    return new DefaultLogger(this, clazz);
  }

  @Override
  public final LogLevel getLevel() {
    return this.level;
  }
}
