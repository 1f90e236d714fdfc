/*
 * Lists the target locales, each with a display name, country code, language code and language
 * name, and yields every locale except WORLDWIDE as a selectable list.
 */
package com.rensalix.buildtools;

import java.util.ArrayList;
import java.util.List;

public enum AppLocale {
  /**
   * Arguments follow constructor order; country and language codes can differ, as SPANISH pairs mx
   * with es.
   */
  SPANISH("Spanish", "mx", "es", "Spanish"),
  RUSSIAN("Russian", "ru", "ru", "Russian"),
  ITALIAN("Italian", "it", "it", "Italian"),
  FRENCH("French", "fr", "fr", "French"),
  DUTCH("Dutch", "nl", "nl", "Dutch"),
  VIETNAMESE("Vietnamese", "vn", "vi", "Vietnamese"),
  THAI("Thai", "th", "th", "Thai"),
  AMERICAN("American", "us", "en", "English"),
  /**
   * CHINESE and TAIWAN share language code zh; country code and language name tell them apart.
   */
  CHINESE("Chinese", "cn", "zh", "ChineseS"),
  TAIWAN("Taiwan", "zt", "zh", "ChineseT"),
  BRAZILIAN("Brazilian", "br", "pt", "Portuguese"),
  INDONESIAN("Indonesian", "id", "id", "Indonesian"),
  JAPANESE("Japanese", "jp", "ja", "Japanese"),
  KOREAN("Korean", "kr", "ko", "Korean"),
  ARABIC("Arabic", "ar", "ar", "Arabic"),
  WORLDWIDE("", "", "", ""),
  GERMAN("German", "de", "de", "German"),
  TURKISH("Turkish", "tr", "tr", "Turkish");

  public final String countryCode;
  final String displayName;
  final String languageCode;
  final String languageName;
  final static String[] fontNames = {"fontAll"};
  private final static AppLocale[] allLocales = values();

  /**
   * Returns a new list on each call, in declaration order, dropping only WORLDWIDE, so 17 of the
   * 18 constants.
   */
  static List<AppLocale> selectableLocales() {
    final List<AppLocale> results = new ArrayList<>();
    for (final AppLocale locale : AppLocale.values()) {
      if (locale != AppLocale.WORLDWIDE) {
        results.add(locale);
      }
    }
    return results;
  }

  AppLocale(String displayName, String countryCode, String languageCode, String languageName) {
    this.displayName = displayName;
    this.countryCode = countryCode;
    this.languageCode = languageCode;
    this.languageName = languageName;
  }
}
