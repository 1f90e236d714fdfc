/*
 * Chooses an IntProvider style from the language of the injected locale: "ja", "in" and "fr" each
 * map to their own priority singleton, and any other language falls back to LowPriority.
 */
package com.rensalix.factory;

import com.rensalix.ui.IntProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class GameStyleFactory implements Factory {
  private final ProviderModule module;

  private final Provider<Locale> localeProvider;

  @Override
  public final Object get() {
    IntProvider style;
    // Picks the style by the language of the locale.
    switch (localeProvider.get().getLanguage()) {
      case "ja":
        style = HighPriority.INSTANCE;
        break;
      case "in":
        style = MediumPriority.INSTANCE;
        break;
      case "fr":
        style = StandardPriority.INSTANCE;
        break;
      // For a locale such as Locales.DUTCH, getLanguage() gives "nl", which matches no case, so
      // this branch picks LowPriority.
      default:
        style = LowPriority.INSTANCE;
        break;
    }
    return Preconditions.checkNotNull(
        style, "Cannot return null from a non-@Nullable @Provides method");
  }

  public GameStyleFactory(ProviderModule module, Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }
}
