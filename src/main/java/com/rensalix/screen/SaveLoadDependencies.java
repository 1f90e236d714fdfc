/*
 * Bundles providers for the saved game store, the themed widget factory, localized text and the
 * platform as public final fields. These match SaveLoadScreen's @Provided parameters, in the same
 * order. The constructor stores each provider without resolving it.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.platform.AppPlatform;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class SaveLoadDependencies {

  public final Provider<SavedGameStore> saveStore;

  public final Provider<ThemedWidgetFactory> uiFactory;

  public final Provider<LocalizedText> localizer;

  public final Provider<AppPlatform> platform;

  public SaveLoadDependencies(Provider<SavedGameStore> saveStore,
                              Provider<ThemedWidgetFactory> uiFactory,
                              Provider<LocalizedText> localizer,
                              Provider<AppPlatform> platform) {
    this.saveStore = saveStore;
    this.uiFactory = uiFactory;
    this.localizer = localizer;
    this.platform = platform;
  }
}
