/*
 * Dagger factory that keeps four providers and, on every get, wraps them in a new
 * SaveLoadDependencies. It hands over the providers themselves, so nothing is resolved until a
 * holder field's get is called.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class SaveLoadDependenciesFactory implements dagger.internal.Factory {
  private final Provider<SavedGameStore> saveStoreProvider;

  private final Provider<ThemedWidgetFactory> uiFactoryProvider;

  private final Provider<LocalizedText> localizerProvider;

  private final Provider<AppPlatform> platformProvider;

  @Override
  public final Object get() {
    // Because the raw Factory type is implemented, the result is typed Object, and callers cast it
    // to SaveLoadDependencies.
    return new SaveLoadDependencies(saveStoreProvider, uiFactoryProvider, localizerProvider,
                                    platformProvider);
  }

  public SaveLoadDependenciesFactory(Provider<SavedGameStore> saveStoreProvider,
                                     Provider<ThemedWidgetFactory> uiFactoryProvider,
                                     Provider<LocalizedText> localizerProvider,
                                     Provider<AppPlatform> platformProvider) {
    this.saveStoreProvider = saveStoreProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.localizerProvider = localizerProvider;
    this.platformProvider = platformProvider;
  }
}
