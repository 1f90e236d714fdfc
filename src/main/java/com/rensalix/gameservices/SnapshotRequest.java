/*
 * Describes one saved-games action: the game data, a runnable for after a save, a consumer for
 * loaded data, and whether the action is a load.
 */
package com.rensalix.gameservices;

import com.rensalix.util.function.ValueConsumer;

public final class SnapshotRequest {
    public final SavedGameData gameData;
    public final Runnable onSaved;
    public final ValueConsumer<SavedGameData> callback;
    public final boolean isLoad;

    public SnapshotRequest(SavedGameData gameData, Runnable onSaved, ValueConsumer<SavedGameData> callback, boolean isLoad) {
        this.gameData = gameData;
        this.onSaved = onSaved;
        this.callback = callback;
        this.isLoad = isLoad;
    }
}
