/*
 * Binds Token to PlaceholderState, forwarding each get call to the PlaceholderState provider.
 */
package com.rensalix.application;

import com.rensalix.provider.PlaceholderState;
import com.rensalix.provider.Token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerRuleProvider implements Factory<Token> {
  private final CheckersModule module;

  private final Provider<PlaceholderState> placeholderStateProvider;

  @Override
  public final Token get() {
    // This compiles only because PlaceholderState is a Token subtype. A null result throws
    // NullPointerException with the message shown, and instance sharing follows the injected
    // provider.
    return Preconditions.checkNotNull(placeholderStateProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PlayerRuleProvider(CheckersModule module, Provider<PlaceholderState> placeholderStateProvider) {
    this.module = module;
    this.placeholderStateProvider = placeholderStateProvider;
  }
}
