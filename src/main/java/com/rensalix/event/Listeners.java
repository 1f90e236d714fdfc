/*
 * Factory for listeners that run an action when a filter matches.
 */
package com.rensalix.event;

public final class Listeners {

	public static <E extends BusEvent> EventListener<E> listenerFor(
		final com.google.common.base.Predicate<E> filter,
		final Runnable onEvent) {

		return new PredicateListener<E>(filter, onEvent);
	}
}
