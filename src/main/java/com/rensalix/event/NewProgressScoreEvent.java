/*
 * Event holding a progress value and a best score, both as long. Neither value is reachable
 * through a getter here; only getType is exposed.
 */
package com.rensalix.event;

public final class NewProgressScoreEvent implements Event {

	@SuppressWarnings("unused")
	private final long progress;

	@SuppressWarnings("unused")
	private final long bestScore;

	public NewProgressScoreEvent(final long progress, final long bestScore) {
		this.progress = progress;
		this.bestScore = bestScore;
	}

	@Override
    public BoardGameEventType getType() {
        return BoardGameEventType.NEW_PROGRESS_SCORE;
    }
}
