/*
 * Listener that forwards an event to a value consumer only when a predicate accepts it.
 */
package com.rensalix.event;

import com.rensalix.util.function.ValueConsumer;

public final class FilteredListener<E extends BusEvent> implements EventListener<E> {

    private final com.google.common.base.Predicate<E> predicate;

    private final ValueConsumer<? super E> delegate;

    public FilteredListener(
        final com.google.common.base.Predicate<E> predicate,
        final ValueConsumer<? super E> delegate) {

        this.predicate = predicate;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(final E event) {
        final com.google.common.base.Predicate<E> predicate = this.predicate;
        final ValueConsumer<? super E> delegate = this.delegate;
        if (predicate.apply(event)) {
            delegate.accept(event);
        }
    }
}
