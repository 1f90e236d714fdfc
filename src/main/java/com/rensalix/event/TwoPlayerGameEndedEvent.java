/*
 * Event announcing the end of a two-player game, with the game settings, the result and a nullable
 * Integer winner. Settings and result are public final fields; the winner is stored privately and
 * no accessor for it appears here.
 */
package com.rensalix.event;

import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class TwoPlayerGameEndedEvent implements Event {

    public final TwoPlayerBoardGameSettings settings;

    @SuppressWarnings("FieldCanBeLocal")
    public final GameResult result;

	@SuppressWarnings("unused")
	private final Integer winner;

	public TwoPlayerGameEndedEvent(
		final TwoPlayerBoardGameSettings settings,
		final GameResult result,
		final Integer winner) {

        this.settings = settings;
		this.result = result;
		this.winner = winner;
	}

	@Override
	public BoardGameEventType getType() {
		return BoardGameEventType.TWO_PLAYER_GAME_ENDED;
	}
}
