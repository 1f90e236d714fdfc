/*
 * Defines locale constants, three locale groups and the language-code sets derived from the
 * western and eastern groups. The constants are created once at class load. The groups are
 * immutable sets built from them, and the code sets are computed by mapping each locale to
 * getLanguage().
 */
package com.rensalix.locale;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Set;

/** Locale constants and groups of supported locales. */
public final class Locales {

  public static final Locale VIETNAMESE = new Locale("vi");
  public static final Locale SPANISH = new Locale("es");
  public static final Locale RUSSIAN = new Locale("ru");
  public static final Locale INDONESIAN = new Locale("in");
  public static final Locale JAPANESE = new Locale("ja");
  public static final Locale PORTUGUESE = new Locale("pt");
  public static final Locale ENGLISH = new Locale("en");
  public static final Locale ITALIAN = new Locale("it");
  public static final Locale THAI = new Locale("th");
  public static final Locale FRENCH = new Locale("fr");
  public static final Locale KOREAN = new Locale("ko");
  public static final Locale GERMAN = new Locale("de");
  public static final Locale DUTCH = new Locale("nl");
  public static final Locale ARABIC = new Locale("ar");
  public static final Locale TURKISH = new Locale("tr");
  /**
   * The two Chinese constants reuse the JDK locales, which carry a country as well as a language,
   * unlike the language-only constants above.
   */
  public static final Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;
  public static final Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;

  /**
   * Mixes this class's constants with the JDK's Locale.FRENCH, GERMAN and ITALIAN; those are equal
   * to language-only locales such as new Locale("fr"), so membership tests work with either.
   */
  public static final Set<Locale> westernLocales =
      ImmutableSet.of(
          VIETNAMESE,
          SPANISH,
          INDONESIAN,
          ENGLISH,
          PORTUGUESE,
          Locale.FRENCH,
          Locale.GERMAN,
          Locale.ITALIAN,
          DUTCH,
          TURKISH);

  public static final Set<Locale> easternLocales =
      ImmutableSet.of(TRADITIONAL_CHINESE,
          SIMPLIFIED_CHINESE,
          JAPANESE,
          KOREAN);

  /**
   * Sets.union returns an unmodifiable view over its inputs rather than a copy, and since every
   * input is immutable the view never changes: 10 western, 4 eastern and 3 more locales make 17,
   * with no overlap.
   */
  public static final Set<Locale> allLocales =
      Sets.union(
          Sets.union(westernLocales, easternLocales),
          ImmutableSet.of(
              THAI,
              RUSSIAN,
              ARABIC));

  public static final Set<String> westernLanguageCodes =
      languageCodes(westernLocales);

  /**
   * Both Chinese locales share the language "zh", so four eastern locales yield three codes: zh,
   * ja and ko.
   */
  public static final Set<String> easternLanguageCodes =
      languageCodes(easternLocales);

  /**
   * Maps each locale to its language and collects the result into a set, so locales that differ
   * only by country collapse into one code.
   */
  private static Set<String> languageCodes(Set<Locale> locales) {
    return ImmutableSet.copyOf(
        FluentIterable.from(locales)
            .transform((Function<Locale, String>) Locale::getLanguage)
            .toSet());
  }
}
