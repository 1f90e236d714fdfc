/*
 * Adapts the rating ShareAction into the MenuScreenView.ShareAction wrapper by capturing it in a
 * Runnable that calls share(). The ShareAction is fetched once per get(), when the wrapper is
 * built, not each time the runnable runs.
 */
package com.rensalix.factory;

import com.rensalix.screen.MenuScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.rating.ShareAction;

public final class ScreenRunnableFactory implements Factory {
  private final ProviderModule module;

  private final Provider<ShareAction> shareActionProvider;

  @Override
  public final Object get() {
    ShareAction shareAction = shareActionProvider.get();
    Runnable runnable = () -> shareAction.share();
    return Preconditions.checkNotNull(
        new MenuScreenView.ShareAction(runnable),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenRunnableFactory(
      ProviderModule module, Provider<ShareAction> shareActionProvider) {
    this.module = module;
    this.shareActionProvider = shareActionProvider;
  }
}
