/*
 * Dagger factory singleton whose get builds a new DefaultLoggerFactory on every call, so each
 * caller receives its own level setting.
 */
package com.rensalix.logging;

public final class DefaultLoggerFactoryProvider implements dagger.internal.Factory {


  private static final DefaultLoggerFactoryProvider INSTANCE = new DefaultLoggerFactoryProvider();

  @Override
  public final Object get() {
    return new DefaultLoggerFactory();
  }

  public static DefaultLoggerFactoryProvider getInstance() {
    return INSTANCE;
  }
}
