/*
 * Dagger factory for DialogDependencies: it receives the five providers once, keeps them, and on
 * every get builds a new DialogDependencies from those same provider objects without resolving any
 * of them.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.ThemedWidgetFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDependenciesProvider implements Factory {

  private final Provider<LoggerFactory> loggerProvider;
  private final Provider<EventBus<GameEvent>> eventProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<ThemedWidgetFactory> dialogProvider;

  private final Provider<EventBus<Event>> inputEventProvider;

  public DialogDependenciesProvider(
      Provider<LoggerFactory> loggerProvider,
      Provider<EventBus<GameEvent>> eventProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ThemedWidgetFactory> dialogProvider,
      Provider<EventBus<Event>> inputEventProvider) {
    this.loggerProvider = loggerProvider;
    this.eventProvider = eventProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.dialogProvider = dialogProvider;
    this.inputEventProvider = inputEventProvider;
  }

  @Override
  public final DialogDependencies get() {
    // Argument order matches the DialogDependencies constructor; each call returns a distinct
    // holder even though the providers inside are shared.
    return new DialogDependencies(
        loggerProvider,
        eventProvider,
        assetManagerProvider,
        dialogProvider,
        inputEventProvider);
  }

}
