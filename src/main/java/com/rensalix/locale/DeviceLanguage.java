/*
 * Reports the language code of the JVM default locale, read fresh on each call and lower-cased.
 */
package com.rensalix.locale;

import java.util.Locale;

public final class DeviceLanguage implements LanguageProvider {

  @Override
  public final String getLanguageCode() {
    return Locale.getDefault().getLanguage().toLowerCase();
  }
}
