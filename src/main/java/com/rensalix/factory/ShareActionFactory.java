/*
 * Binds the share action to the ShareGameAction from its provider under ScreenModule; get() passes
 * the returned object through and throws NullPointerException with the @Provides message if it is
 * null.
 */
package com.rensalix.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.rating.ShareGameAction;

public final class ShareActionFactory implements Factory {
  private final ScreenModule module;

  private final Provider<ShareGameAction> shareGameActionProvider;

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        shareGameActionProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ShareActionFactory(ScreenModule module, Provider<ShareGameAction> shareGameActionProvider) {
    this.module = module;
    this.shareGameActionProvider = shareGameActionProvider;
  }
}
