/*
 * Supplies the game's variant configuration, which is always the international variant held in
 * Variants.
 */
package com.rensalix.application;

import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.checkers.variant.Variants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckersConfigProvider implements Factory<VariantConfig> {
  private final GameServicesModule module;

  @Override
  public final VariantConfig get() {
    // Reads the static field at call time; if the field is still null then, checkNotNull throws.
    return Preconditions.checkNotNull(Variants.internationalVariant,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CheckersConfigProvider(GameServicesModule module) {
    this.module = module;
  }
}
