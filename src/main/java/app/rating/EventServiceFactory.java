/*
 * Dagger factory that builds a ShareGameAction on each get call, taking the event bus, the URL
 * opener and the game-name holder from their providers at that moment.
 */
package app.rating;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "RawTypes"
})
public final class EventServiceFactory implements Factory<ShareGameAction> {
  private final Provider<EventBus<Event>> eventBusProvider;

  private final Provider<UrlOpener> openerProvider;

  private final Provider<ShareGameAction.GameNameHolder> gameNameHolderProvider;

  public EventServiceFactory(Provider<EventBus<Event>> eventBusProvider,
      Provider<UrlOpener> openerProvider, Provider<ShareGameAction.GameNameHolder> gameNameHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.openerProvider = openerProvider;
    this.gameNameHolderProvider = gameNameHolderProvider;
  }

  @Override
  public ShareGameAction get() {
    // Nothing is cached: every call creates a fresh instance and queries all three providers
    // again.
    return new ShareGameAction(eventBusProvider.get(), openerProvider.get(), gameNameHolderProvider.get());
  }
}
