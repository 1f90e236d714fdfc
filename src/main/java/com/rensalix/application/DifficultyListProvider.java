/*
 * Supplies the list of selectable AI difficulties, built from every AIDifficulty constant.
 */
package com.rensalix.application;

import com.rensalix.ai.DifficultyList;
import com.rensalix.serializable.settings.AIDifficulty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Arrays;

public final class DifficultyListProvider implements Factory<DifficultyList> {
  private final CheckersModule module;

  @Override
  public final DifficultyList get() {
    // Arrays.asList keeps declaration order, so the list order matches AIDifficulty. values()
    // returns a fresh array each call, so each DifficultyList gets its own backing array.
    return Preconditions.checkNotNull(new DifficultyList(Arrays.asList(AIDifficulty.values())),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DifficultyListProvider(CheckersModule module) {
    this.module = module;
  }
}
