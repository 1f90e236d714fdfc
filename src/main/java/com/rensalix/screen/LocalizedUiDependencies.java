/*
 * Holds the injection providers for localized text and for the themed widget factory as public
 * final fields; the constructor only stores them and calls neither provider.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

import javax.inject.Provider;

public final class LocalizedUiDependencies {

  public final Provider<LocalizedText> localizer;

  public final Provider<ThemedWidgetFactory> uiFactory;

  public LocalizedUiDependencies(Provider<LocalizedText> localizer,
                                 Provider<ThemedWidgetFactory> uiFactory) {
    this.localizer = localizer;
    this.uiFactory = uiFactory;
  }
}
