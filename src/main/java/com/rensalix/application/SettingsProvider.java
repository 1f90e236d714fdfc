/*
 * Supplies default game settings: one player on GameSide.FIRST, AIDifficulty.MEDIUM and
 * TimeConstraints.TIME_5.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProvider implements Factory<TwoPlayerBoardGameSettings> {
  private final CheckersModule module;

  @Override
  public final TwoPlayerBoardGameSettings get() {
    // Built through the onePlayer factory on each call; the check throws only if onePlayer returns
    // null.
    return Preconditions.checkNotNull(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
        AIDifficulty.MEDIUM, TimeConstraints.TIME_5),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SettingsProvider(CheckersModule module) {
    this.module = module;
  }
}
