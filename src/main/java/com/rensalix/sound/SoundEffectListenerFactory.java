/*
 * Dagger Factory that builds a sound effect listener from logger, mute settings, event bus and
 * player providers, querying each provider on every get call.
 */
package com.rensalix.sound;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.MuteSettings;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundEffectListenerFactory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<MuteSettings> optionsProvider;

  private final Provider<EventBus<GameEvent>> eventBusProvider;

  private final Provider<SoundPlayer> playerProvider;

  public SoundEffectListenerFactory(Provider<LoggerFactory> loggerProvider,
      Provider<MuteSettings> optionsProvider, Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<SoundPlayer> playerProvider) {
    this.loggerProvider = loggerProvider;
    this.optionsProvider = optionsProvider;
    this.eventBusProvider = eventBusProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public Object get() {
    // Every built listener subscribes its preload task to the bus in its constructor, so each get
    // adds another subscriber.
    return new SoundEffectListener(loggerProvider.get(), optionsProvider.get(), eventBusProvider.get(), playerProvider.get());
  }
}
