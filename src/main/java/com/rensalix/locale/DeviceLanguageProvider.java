/*
 * Singleton factory obtained through create(); each get() returns a new DeviceLanguage, which
 * reads the default locale whenever it is asked.
 */
package com.rensalix.locale;

import dagger.internal.Factory;

public final class DeviceLanguageProvider implements Factory {
  private static final DeviceLanguageProvider INSTANCE = new DeviceLanguageProvider();

  @Override
  public final Object get() {
    return new DeviceLanguage();
  }

  public static DeviceLanguageProvider create() {
    return INSTANCE;
  }
}
