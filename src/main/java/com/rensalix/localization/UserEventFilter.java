/*
 * Event predicate that accepts only EmptyGameEvent instances; LocalizedText uses its single shared
 * instance to decide when fonts and bundles load.
 */
package com.rensalix.localization;

import com.google.common.base.Predicate;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.GameEvent;

final class UserEventFilter implements Predicate<GameEvent> {

    static final Predicate INSTANCE = new UserEventFilter();

    private UserEventFilter() {
    }

    @Override
    public final boolean apply(GameEvent event) {
        return event instanceof EmptyGameEvent;
    }
}
