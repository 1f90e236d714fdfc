package com.rensalix.locale;

/** A provider of the user's language. */
public interface LanguageProvider {

  /**
   * Returns the lower-case language code of the user's configured locale.
   */
  String getLanguageCode();

}
