/*
 * Builds LocaleSettings from the injected StringTransform and Locale, plus a LanguageList holding
 * the single name "board_common". Each get() constructs new settings, asking the transform
 * provider first and then the locale provider.
 */
package com.rensalix.factory;

import com.google.common.collect.ImmutableList;
import com.rensalix.localization.LanguageList;
import com.rensalix.localization.LocaleSettings;
import com.rensalix.localization.StringTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleSettingsFactory implements Factory {
  private final ProviderModule module;

  private final Provider<StringTransform> transformProvider;

  private final Provider<Locale> localeProvider;

  @Override
  public final Object get() {
    StringTransform transform = transformProvider.get();
    Locale locale = localeProvider.get();
    return Preconditions.checkNotNull(
        new LocaleSettings(new LanguageList(ImmutableList.of("board_common")), transform, locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LocaleSettingsFactory(
      ProviderModule module,
      Provider<StringTransform> transformProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.transformProvider = transformProvider;
    this.localeProvider = localeProvider;
  }
}
