/*
 * Three fixed, immutable catalogs of backgrounds: a primary set, a set for kids and a secondary
 * set. Each entry pairs a background name with one of the Themes layouts and a number. The first
 * two entries in every list have 0, and the numbers never decrease down each list, ending at 100.
 */
package com.rensalix.screen;

import com.google.common.collect.ImmutableList;
import com.rensalix.layout2.Themes;
import com.rensalix.screen.BackgroundList.Background;

public final class ThemeCatalog {
  /**
   * Eleven entries; the dark background uses the compact layout and galaxy uses the default one,
   * while the rest use the dark layout.
   */
  public static final BackgroundList primaryThemes = new BackgroundList(ImmutableList.of(new Background("", Themes.darkTheme, 0), new Background("dark", Themes.compactTheme, 0), new Background("kids", Themes.darkTheme, 0), new Background("totoro", Themes.darkTheme, 20), new Background("mountain", Themes.darkTheme, 20), new Background("galaxy", Themes.defaultTheme, 30), new Background("panda", Themes.darkTheme, 40), new Background("gbeach", Themes.darkTheme, 40), new Background("anime", Themes.darkTheme, 80), new Background("kpop", Themes.darkTheme, 90), new Background("yn", Themes.darkTheme, 100)));
  /**
   * Ten entries on the default layout, except kids, which uses the dark one.
   */
  public static final BackgroundList kidsThemes = new BackgroundList(ImmutableList.of(new Background("", Themes.defaultTheme, 0), new Background("kids", Themes.darkTheme, 0), new Background("totoro", Themes.defaultTheme, 20), new Background("flowers", Themes.defaultTheme, 20), new Background("house", Themes.defaultTheme, 30), new Background("cute", Themes.defaultTheme, 40), new Background("gpink", Themes.defaultTheme, 40), new Background("g", Themes.defaultTheme, 80), new Background("kpop", Themes.defaultTheme, 90), new Background("goku", Themes.defaultTheme, 100)));
  /**
   * Ten entries on the light layout, except kids, which keeps the dark layout as in the other two
   * lists.
   */
  public static final BackgroundList secondaryThemes = new BackgroundList(ImmutableList.of(new Background("", Themes.lightTheme, 0), new Background("kids", Themes.darkTheme, 0), new Background("totoro", Themes.lightTheme, 20), new Background("galaxy", Themes.lightTheme, 20), new Background("city", Themes.lightTheme, 30), new Background("painting", Themes.lightTheme, 40), new Background("ronaldo", Themes.lightTheme, 40), new Background("g", Themes.lightTheme, 80), new Background("g2", Themes.lightTheme, 90), new Background("lee", Themes.lightTheme, 100)));
}
