/*
 * Dagger factory singleton whose get builds a new DefaultGameSetup on every call, while
 * getInstance returns the one shared factory.
 */
package com.rensalix.game.setup;

import dagger.internal.Factory;

public final class GameSetupProvider implements Factory {

  private static final GameSetupProvider INSTANCE = new GameSetupProvider();

  @Override
  public final GameSetup get() {
    return new DefaultGameSetup();
  }

  public static GameSetupProvider getInstance() {
    return INSTANCE;
  }

}
