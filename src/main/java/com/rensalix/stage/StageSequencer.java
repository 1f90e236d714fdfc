/*
 * Contract for stepping a board screen, where advance runs one step and isFinished reports
 * completion.
 */
package com.rensalix.stage;

public interface StageSequencer {
    boolean isFinished();
    void advance(BoardStageScreen<?, ?, ?, ?> stage);
}
