/*
 * Component contract adding an Event bus to application access.
 */
package com.rensalix.application;

import com.rensalix.event.Event;
import com.rensalix.event.EventBus;

public interface EventsComponent extends ApplicationHolder {

    EventBus<Event> getEvents();

}
