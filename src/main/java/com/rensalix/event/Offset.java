/*
 * Game event holding a horizontal and vertical float offset.
 */
package com.rensalix.event;

public final class Offset implements GameEvent {

	private final float dx, dy;

	public Offset(
		final float dx,
		final float dy) {

		this.dx = dx;
		this.dy = dy;
	}
}
