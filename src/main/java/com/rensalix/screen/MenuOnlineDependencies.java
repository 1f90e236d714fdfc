/*
 * Bundles the providers for localized text, the themed widget factory and side labels into public
 * final fields, each stored as given without being called. MenuOnlineDependenciesFactory builds it
 * from the same three providers, in the same order.
 */
package com.rensalix.screen;

import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class MenuOnlineDependencies {

  public final Provider<LocalizedText> localizerProvider;

  public final Provider<ThemedWidgetFactory> uiFactoryProvider;

  public final Provider<SideLabelProvider> sideLabelsProvider;

  public MenuOnlineDependencies(
          Provider<LocalizedText> localizerProvider,
          Provider<ThemedWidgetFactory> uiFactoryProvider,
          Provider<SideLabelProvider> sideLabelsProvider) {
    this.localizerProvider = localizerProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.sideLabelsProvider = sideLabelsProvider;
  }
}
