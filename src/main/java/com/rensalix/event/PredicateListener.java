/*
 * Listener that runs a fixed action, ignoring the event contents, whenever its predicate accepts
 * the event.
 */
package com.rensalix.event;

final class PredicateListener<E extends BusEvent> implements EventListener<E> {

	private final com.google.common.base.Predicate<E> predicate;

	private final Runnable action;

	PredicateListener(
		final com.google.common.base.Predicate<E> predicate,
		final Runnable action) {

		this.predicate = predicate;
		this.action = action;
	}

	@Override
	public void onEvent(final E event) {

		final com.google.common.base.Predicate<E> predicate = this.predicate;
		final Runnable action = this.action;

		// The action takes no argument, so the event itself is only used for filtering.
		if (predicate.apply(event)) {
			action.run();
		}
	}
}
