/*
 * Always provides Locales.DUTCH as the app locale, independent of the JVM default locale; the null
 * check cannot fail because that constant is set when Locales is initialized.
 */
package com.rensalix.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProvider implements Factory {
  private final LocaleModule module;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        Locales.DUTCH, "Cannot return null from a non-@Nullable @Provides method");
  }

  public LocaleProvider(LocaleModule module) {
    this.module = module;
  }
}
