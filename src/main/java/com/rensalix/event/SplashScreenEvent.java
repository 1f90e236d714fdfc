/*
 * Carries no data; signals the splash screen.
 */
package com.rensalix.event;

public final class SplashScreenEvent implements Event {

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.SPLASH_SCREEN;
	}
}
