/*
 * Dagger Factory that builds a checkers cell marker from five injected providers. The providers
 * are stored as given and are queried only in get, so each dependency is resolved when a marker is
 * requested.
 */
package com.rensalix.marker;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board3.BoardView;
import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.provider.MoveHintsView;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckersCellMarkerFactory implements Factory {
  private final Provider<MoveHintsView> moveHintsViewProvider;

  private final Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> viewProvider;

  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<EventBus<Event>> eventBusProvider;

  private final Provider<AssetManager> assetsProvider;

  public CheckersCellMarkerFactory(Provider<MoveHintsView> moveHintsViewProvider,
      Provider<ResolvableValue<BoardView<CheckersPieceType, Cell, Dimension>>> viewProvider,
      Provider<LoggerFactory> loggerProvider, Provider<EventBus<Event>> eventBusProvider,
      Provider<AssetManager> assetsProvider) {
    this.moveHintsViewProvider = moveHintsViewProvider;
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.assetsProvider = assetsProvider;
  }

  /**
   * Each call queries every provider again and constructs a new marker; that constructor
   * subscribes the marker to the bus and waits on the board value, so two calls yield two
   * subscribed markers.
   */
  @Override
  public Object get() {
    return new CheckersCellMarker(moveHintsViewProvider.get(), viewProvider.get(), loggerProvider.get(), eventBusProvider.get(), assetsProvider.get());
  }
}
