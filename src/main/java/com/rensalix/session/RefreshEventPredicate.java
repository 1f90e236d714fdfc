/*
 * A raw Guava predicate, shared as a single INSTANCE, that accepts only RefreshViewEvent objects;
 * GameMatchController uses it to filter bus events.
 */
package com.rensalix.session;

import com.google.common.base.Predicate;
import com.rensalix.event.Event;
import com.rensalix.event.RefreshViewEvent;

final class RefreshEventPredicate implements Predicate
{
    static final Predicate INSTANCE = new RefreshEventPredicate();

    private RefreshEventPredicate()
    {
    }

    @Override
    public final boolean apply(Object o)
    {
        // A non-Event argument throws ClassCastException; null passes the cast and yields false.
        Event event = (Event) o;
        return event instanceof RefreshViewEvent;
    }
}
