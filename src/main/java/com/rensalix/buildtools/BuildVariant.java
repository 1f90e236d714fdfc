/*
 * Describes one build of a game for a platform and locale, assembled through VariantBuilder.
 * Static factory methods create a builder carrying BuildInfo.DEFAULT and the game's game services
 * type, then layer options on it: withDefaultLocales swaps in the selectable locales and font
 * tags, addHouseAds appends a locale-specific tag, and some factories set the unlisted flag, a
 * category or a custom name. The BuildVariant constructor takes the builder's fields as they
 * stand, and variants sort by a string key joined from game, locale, variant name and platform.
 */
package com.rensalix.buildtools;

import com.google.common.collect.ImmutableList;
import com.rensalix.platform.AppPlatform;

import java.util.ArrayList;
import java.util.List;

/** Game build variant */
public final class BuildVariant implements Comparable {

  public static VariantBuilder forGoogle(GameType game, AppLocale locale, String displayName) {
    return forPlatform(game, locale, AppPlatform.GOOGLE, displayName);
  }

  /**
   * The house-ads tag uses the given locale, and the unlisted flag is set after the defaults are
   * added.
   */
  public static VariantBuilder forGoogleUnlisted(GameType game, AppLocale locale, String displayName) {
    VariantBuilder gpBuilder = forGoogleWithDefaults(game, locale, displayName);
    gpBuilder.isUnlisted = true;
    return gpBuilder;
  }

  static VariantBuilder forGoogleUnlistedWorldwide(GameType game, String displayName) {
    return withDefaultLocales(forGoogleUnlisted(game, AppLocale.WORLDWIDE, displayName));
  }

  public static VariantBuilder forGoogleWithDefaults(GameType game, AppLocale locale, String displayName) {
    return forGoogle(game, locale, displayName)
        .addDefaultHouseAds();
  }

  public static VariantBuilder forOsx(GameType game, AppLocale locale) {
    return forPlatform(game, locale, AppPlatform.OSX);
  }

  /**
   * The bundleName argument is stored as customName; the builder's bundleName stays unset.
   */
  static VariantBuilder forWorldwide(GameType game, String bundleName) {
    VariantBuilder variantBuilder = withDefaultLocales(forOsx(game, AppLocale.WORLDWIDE));
    variantBuilder.customName = bundleName;
    return variantBuilder;
  }

  static VariantBuilder forHtmlWorldwide(GameType game, String displayName) {
    return withDefaultLocales(forHtml(game, AppLocale.WORLDWIDE, displayName));
  }

  /**
   * Starts from WORLDWIDE with an empty display name; category is set before withDefaultLocales,
   * which only changes locales and tags, so it survives.
   */
  static VariantBuilder forWindows(GameType game, String name, String category) {
    VariantBuilder variantBuilder = forPlatform(game, AppLocale.WORLDWIDE, AppPlatform.WINDOWS);
    variantBuilder.category = category;

    //  Locales
    VariantBuilder localizedBuilder = withDefaultLocales(variantBuilder);

    localizedBuilder.customName = name;
    return localizedBuilder;
  }

  static VariantBuilder forHtml(GameType game, AppLocale locale, String displayName) {
    return forPlatform(game, locale, AppPlatform.HTML, displayName);
  }

  /**
   * For chess the tags come in this order: firebaseChessIOS, then the font tags, then the AMERICAN
   * house-ads tag, which gets the IOS suffix because the platform is IOS.
   */
  static VariantBuilder forIosWorldwide(GameType game, String displayName) {
    VariantBuilder gpBuilder = forPlatform(game, AppLocale.WORLDWIDE, AppPlatform.IOS, displayName);
    return withDefaultLocales(gpBuilder
        .addTags("firebase" + gpBuilder.game.name + "IOS"))
        .addHouseAds(AppLocale.AMERICAN);
  }

  /**
   * Runs on the Google platform, so the AMERICAN house-ads tag gets no IOS suffix.
   */
  static VariantBuilder forWorldwideAmerican(GameType game, String displayName) {
    return withDefaultLocales(forGoogle(game, AppLocale.WORLDWIDE, displayName))
        .addHouseAds(AppLocale.AMERICAN);
  }

  static VariantBuilder forAmazon(GameType game, AppLocale locale, String displayName) {
    return forPlatform(game, locale, AppPlatform.AMAZON, displayName);
  }

  static VariantBuilder forAmazonWorldwide(GameType game, String displayName) {
    return withDefaultLocales(forAmazon(game, AppLocale.WORLDWIDE, displayName));
  }

  /**
   * Replaces the locale list rather than adding to it, keeping an immutable snapshot of
   * selectableLocales taken at this call.
   */
  private static VariantBuilder withDefaultLocales(final VariantBuilder builder) {
    builder.locales = ImmutableList.copyOf(AppLocale.selectableLocales());
    return builder.addTags(AppLocale.fontNames);
  }

  private static VariantBuilder forPlatform(
      GameType game, AppLocale locale, AppPlatform platform) {
    return forPlatform(game, locale, platform, "");
  }

  /**
   * Every builder gets BuildInfo.DEFAULT and the game's own game services type; the three-argument
   * overload passes an empty display name.
   */
  private static VariantBuilder forPlatform(
      GameType game, AppLocale locale, AppPlatform platform, String displayName) {
    BuildInfo buildInfo = BuildInfo.DEFAULT;
    return new VariantBuilder(
        game, locale, platform, buildInfo, displayName, game.gameServicesType);
  }

  public final GameType game;
  public final AppLocale locale;
  public final AppPlatform platform;
  public final String bundleName;
  public final String variantName;
  public final String displayName;
  public final boolean isUnlisted;
  private final String category;
  private final String customName;
  private final List<AppLocale> locales;
  private final List<String> tags;
  private final GoogleGameServicesType gameServicesType;
  private final BuildInfo buildInfo;

  public static final class VariantBuilder {
    // Customising metadata:
    // Currently only used for Windows/OSX.
    String customName;
    String category;
    String nameOverride;
    String edition;

    final GameType game;
    final AppLocale locale;

    final AppPlatform platform;
    final String displayName;
    final BuildInfo buildInfo;

    String bundleName;
    /**
     * Defaults are no locales, an empty mutable tag list for addTags to append to, and an empty
     * variantName, which still takes part in sortKey.
     */
    List<AppLocale> locales = ImmutableList.of();
    List<String> tags = new ArrayList<>();
    GoogleGameServicesType gameServicesType;
    boolean isUnlisted = false;
    String variantName = "";

    public VariantBuilder(
        GameType game, AppLocale locale, AppPlatform platform, BuildInfo buildInfo, String displayName,
        GoogleGameServicesType gameServicesType) {
      this.game = game;
      this.locale = locale;
      this.platform = platform;
      this.buildInfo = buildInfo;
      this.displayName = displayName;
      this.gameServicesType = gameServicesType;
    }

    /**
     * Appends in call order and keeps duplicates; ImmutableList.copyOf throws NullPointerException
     * if any tag is null.
     */
    VariantBuilder addTags(String... tags) {
      this.tags.addAll(ImmutableList.copyOf(tags));
      return this;
    }

    VariantBuilder withAssets(String[] assets) {
      return addTags(assets);
    }

    VariantBuilder addDefaultHouseAds() {
      return addHouseAds(locale);
    }

    /**
     * The tag is houseAds plus the locale's displayName, so on OSX it becomes houseAds, then that
     * displayName, then IOS; other platforms get no suffix.
     */
    VariantBuilder addHouseAds(AppLocale earlyLocale) {
      String houseTagName = "houseAds" + earlyLocale.displayName;

      //  Include the IOS suffix for these platforms.
      boolean includeIOS = (platform == AppPlatform.IOS || platform == AppPlatform.OSX);
      String tag = (includeIOS ? houseTagName + "IOS" : houseTagName);
      return addTags(tag);
    }
  }

  /** Create a build variant. */
  BuildVariant(VariantBuilder builder) {
    this.game = builder.game;
    this.locale =  builder.locale;
    this.platform = builder.platform;
    this.buildInfo =  builder.buildInfo;
    this.bundleName = builder.bundleName;
    this.customName = builder.customName;
    // The locales and tags lists are taken by reference, so tags added to the builder after this
    // constructor runs also show up in this variant.
    this.locales = builder.locales;
    this.tags = builder.tags;
    this.gameServicesType = builder.gameServicesType;
    this.displayName = builder.displayName;
    this.isUnlisted = builder.isUnlisted;
    this.category = builder.category;
    this.variantName = builder.variantName;
  }

  /**
   * Raw Comparable: an argument that is not a BuildVariant fails the cast with ClassCastException.
   */
  @Override public final int compareTo(Object comparedVariantObj) {
    BuildVariant comparedVariant = (BuildVariant) comparedVariantObj;
    return sortKey().compareTo(comparedVariant.sortKey());
  }

  private String sortKey() {
    // The parts are joined with no separator, so keys for tictactoe and tictactoe4 are ordered by
    // comparing the first character of the locale name with '4'.
    return game.resourcePrefix + locale.displayName + variantName + platform.displayName;
  }
}
