/*
 * Writes debug lines tagged with the owner class, level, wall-clock time and thread name. They go
 * through the libGDX application log when one exists, and to standard output otherwise.
 */
package com.rensalix.logging;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DefaultLogger implements Logger {

  private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

  private final LoggerFactory factory;
  private final Class<?> owner;

  public DefaultLogger(LoggerFactory factory, Class<?> owner) {
    this.factory = factory;
    this.owner = owner;
  }

  @Override
  public final void log(String text, Object... args) {
    // Logs only when the factory level is DEBUG or later in enum order, so NONE suppresses
    // everything. The level is read on every call, so a change takes effect at once.
    if (this.factory.getLevel().compareTo(LogLevel.DEBUG) >= 0) {
      LogLevel level = LogLevel.DEBUG;
      // A runtime failure, such as a format string that does not match its arguments, is swallowed
      // rather than thrown to the caller.
      try {
        String time;
        // SimpleDateFormat keeps mutable state, so the shared instance is locked while it formats.
        synchronized (DefaultLogger.timeFormat) {
          time = DefaultLogger.timeFormat.format(new Date());
        }
        if (Gdx.app != null) {
          Gdx.app.log(this.owner.getName(), String.format("[%s] [%s] [Thread=%s]: ", level, time, Thread.currentThread().getName())
                  + String.format(text, args));
        }
        else {
          System.out.printf("[%s] [%s] [%s] [Thread=%s]: ", this.owner.getName(), level, time, Thread.currentThread().getName());
          System.out.printf(text, args);
          System.out.println();
        }
      }
      catch (RuntimeException ignore) {
      }
    }
  }
}
