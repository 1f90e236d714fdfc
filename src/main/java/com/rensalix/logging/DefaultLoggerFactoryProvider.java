package com.rensalix.logging;

public final class DefaultLoggerFactoryProvider implements a.a.d_2 {


  private static final DefaultLoggerFactoryProvider INSTANCE = new DefaultLoggerFactoryProvider();

  @Override
  public final Object get() {
    return new DefaultLoggerFactory();
  }

  public static DefaultLoggerFactoryProvider getInstance() {
    return INSTANCE;
  }
}
