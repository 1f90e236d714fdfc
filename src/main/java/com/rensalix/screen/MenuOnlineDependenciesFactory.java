/*
 * Dagger factory that keeps three providers and, on every get, wraps them in a new
 * MenuOnlineDependencies. It passes the providers rather than their values, so each dependency is
 * only created when a holder field's get is called.
 */
package com.rensalix.screen;

import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class MenuOnlineDependenciesFactory implements dagger.internal.Factory {
  private final Provider<LocalizedText> localizerProvider;

  private final Provider<ThemedWidgetFactory> uiFactoryProvider;

  private final Provider<SideLabelProvider> sideLabelsProvider;

  @Override
  public final Object get() {
    // Because the raw Factory type is implemented, this returns Object, and callers cast it to
    // MenuOnlineDependencies.
    return new MenuOnlineDependencies(localizerProvider, uiFactoryProvider, sideLabelsProvider);
  }

  public MenuOnlineDependenciesFactory(
          Provider<LocalizedText> localizerProvider,
          Provider<ThemedWidgetFactory> uiFactoryProvider,
          Provider<SideLabelProvider> sideLabelsProvider) {
    this.localizerProvider = localizerProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.sideLabelsProvider = sideLabelsProvider;
  }
}
