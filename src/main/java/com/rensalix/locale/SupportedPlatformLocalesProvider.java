/*
 * get() builds a PlatformGames value whose map has one key, AppPlatform.GOOGLE. That key maps to a
 * new ArrayList of five GameEntry values: GameCatalog's default game followed by its Dutch chess,
 * checkers, sudoku and solitaire entries, in that order.
 */
package com.rensalix.locale;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.rensalix.platform.AppPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.rating.GameCatalog;
import app.rating.GameEntry;
import app.rating.PlatformGames;

public final class SupportedPlatformLocalesProvider implements Factory {
  private final LocaleModule module;

  private final Provider<GameCatalog.CatalogConfig> catalogConfigProvider;

  @Override
  public final Object get() {
    // The config provider is called first, so any work it does happens before the GameCatalog
    // getters run.
    catalogConfigProvider.get();
    GameEntry[] entries = {
        GameCatalog.getDefaultGame(),
        GameCatalog.getDutchChess(),
        GameCatalog.getDutchCheckers(),
        GameCatalog.getDutchSudoku(),
        GameCatalog.getDutchSolitaire()
    };
    AppPlatform platform = AppPlatform.GOOGLE;
    return Preconditions.checkNotNull(
        new PlatformGames(ImmutableMap.of(platform, Lists.newArrayList(entries))),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SupportedPlatformLocalesProvider(
      LocaleModule module, Provider<GameCatalog.CatalogConfig> catalogConfigProvider) {
    this.module = module;
    this.catalogConfigProvider = catalogConfigProvider;
  }
}
