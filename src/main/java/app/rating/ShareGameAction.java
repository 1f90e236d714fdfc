/*
 * Posts a GameSharingEvent on the bus, then opens a fixed invitation text containing the held game
 * name through the UrlOpener.
 */
package app.rating;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameSharingEvent;

public final class ShareGameAction implements ShareAction {
  private final EventBus<Event> events;

  private final UrlOpener messenger;

  private final GameNameHolder gameName;

  public ShareGameAction(
      EventBus<Event> events,
      UrlOpener messenger,
      GameNameHolder gameName) {
	  
    this.events = events;
    
    this.messenger = messenger;
    
    this.gameName = gameName;
  }

  @Override
  public final void share() {
    // The event is posted before the message opens, so listeners receive it even if opening the
    // message throws.
    events.post(new GameSharingEvent());
    // No bonus points are tracked, so the first message is never sent.
    if (0L > 0L) {
      messenger.open("I have just won a game of " + gameName.name + " for +0 bonus points! Do you want to play with me?");
    } else {
      // String concatenation renders a null name as the text null.
      messenger.open("Hey, I'm playing this awesome " + gameName.name + " game! Do you want to play with me?");
    }
  }

  public static final class GameNameHolder {
    final String name;

    public GameNameHolder(String name) {
      this.name = name;
    }
  }
}
