/*
 * Handles a rate-app request by posting a RateClickEvent on the shared event bus and then calling
 * rateApp on the RatingNavigator.
 */
package com.rensalix.action;

import app.rating.RatingNavigator;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.event.RateClickEvent;

public final class DispatchAction implements RateAppAction {
    
    private final EventBus<Event> eventBus;
    private final RatingNavigator callback;

    @Override
    public final void run() {
        // The event is posted before navigation starts, so the click is reported even if rateApp
        // then throws.
        eventBus.post(new RateClickEvent());
        callback.rateApp();
    }

    public DispatchAction(EventBus<Event> eventBus, RatingNavigator callback) {
        this.eventBus = eventBus;
        this.callback = callback;
    }
}
