/*
 * Event carrying a message and the exception behind a game failure.
 */
package com.rensalix.event;

public final class GameExceptionEvent implements Event {

	public final String message;

	public final Exception exception;

	public GameExceptionEvent(
		final String message,
		final Exception exception) {

		this.message = message;
		this.exception = exception;
	}

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.GAME_EXCEPTION;
    }
}
