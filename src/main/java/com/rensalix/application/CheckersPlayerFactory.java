/*
 * Creates AI players: each create call builds a new AiPlayer from the shared settings in the
 * AiPlayerFactory, plus the side, name and move engine given by the caller.
 */
package com.rensalix.application;

import com.rensalix.ai.MoveEngine;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.AiPlayer.AiPlayerFactory;
import com.rensalix.player.Player;
import com.rensalix.player.PlayerFactory;
import com.rensalix.serializable.side.GameSide;

final class CheckersPlayerFactory implements PlayerFactory {
  private final AiPlayerFactory config;

  @Override
  public final Player create(GameSide side, String name, MoveEngine engine) {
    // Logger factory, both executors, validator provider and event bus are read from config on
    // every call, so all players share what config holds at that time.
    return new AiPlayer<>(config.loggerFactory, config.executor, config.callbackExecutor,
        config.moveValidatorProvider, config.eventBus, side, name, engine);
  }

  CheckersPlayerFactory(AiPlayerFactory config) {
    this.config = config;
  }
}
