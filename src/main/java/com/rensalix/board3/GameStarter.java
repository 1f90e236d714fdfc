/*
 * Handles a click on a player's name or avatar: it reads the current game mode, posts two UI
 * events and opens the settings or menu screen that fits that mode. ScorePanel builds one instance
 * and gives it to both side panels as their click action.
 */
package com.rensalix.board3;

import com.rensalix.action.ActionHandler;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.event.EventBus;
import com.rensalix.event.PlayerIndicatorClickedEvent;
import com.rensalix.event.UiClickEvent;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.u.observable.ResolvableValue;

final class GameStarter implements Runnable {

  private final SettingsProvider settings;
  private final EventBus eventBus;
  private final ResolvableValue gameProvider;

  @Override
  public final void run() {
    // The settings type is read before the events are posted, so handlers of those events cannot
    // change which screen opens on this click.
    GameSettingsType settingsType = this.settings.getSettings().getType();
    this.eventBus.post(new UiClickEvent());
    this.eventBus.post(new PlayerIndicatorClickedEvent());
    // Only the one-player, two-player and network types open a screen; for any other value, or
    // null, the click only posts the two events.
    if (settingsType == GameSettingsType.ONE_PLAYER) {
      ((ActionHandler)this.gameProvider.get()).openOnePlayerSettings();
    } else if (settingsType == GameSettingsType.TWO_PLAYER) {
      ((ActionHandler)this.gameProvider.get()).openTwoPlayerSettings();
    } else if (settingsType == GameSettingsType.NETWORK) {
      ((ActionHandler)this.gameProvider.get()).openOnlineMenu();
    }

  }

  GameStarter(SettingsProvider settings, EventBus eventBus, ResolvableValue gameProvider) {
    this.settings = settings;
    this.eventBus = eventBus;
    this.gameProvider = gameProvider;
  }
}
