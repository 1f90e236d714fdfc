/*
 * Dagger factory that resolves the ThemedWidgetFactory provider on each get and wraps the result
 * in a new DialogShowerImpl.
 */
package com.rensalix.ui.widget;

import com.rensalix.ui.ThemedWidgetFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogShowerProvider implements Factory {

  private final Provider<ThemedWidgetFactory> provider;

  public DialogShowerProvider(Provider<ThemedWidgetFactory> provider) {
    this.provider = provider;
  }

  @Override
  public final DialogShower get() {
    return new DialogShowerImpl(provider.get());
  }

}
