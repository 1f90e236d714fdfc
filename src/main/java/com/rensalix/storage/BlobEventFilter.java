/*
 * Matches only EmptyGameEvent instances; BlobStore uses it to decide when to open its preferences.
 */
package com.rensalix.storage;

import com.google.common.base.Predicate;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.GameEvent;

final class BlobEventFilter implements Predicate {

    static final Predicate filter = new BlobEventFilter();

    private BlobEventFilter() {
    }

    @Override
    public boolean apply(final Object input) {

        // A null input gives false; a non-GameEvent throws ClassCastException.
        final GameEvent event = (GameEvent) input;
        return event instanceof EmptyGameEvent;
    }
}
