package com.rensalix.application;

import com.rensalix.provider.PlaceholderState;
import com.rensalix.provider.Token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerRuleProvider implements Factory<Token> {
  private final CheckersModule module;

  private final Provider<PlaceholderState> ruleProvider;

  @Override
  public final Token get() {
    return Preconditions.checkNotNull(ruleProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PlayerRuleProvider(CheckersModule module, Provider<PlaceholderState> ruleProvider) {
    this.module = module;
    this.ruleProvider = ruleProvider;
  }
}
