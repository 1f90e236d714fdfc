/*
 * Consumer that casts the value it receives to SavedGameData and passes that object's data field
 * to the owning screen's loadGameData, with null as the second argument.
 */
package com.rensalix.stage;

import com.rensalix.gameservices.SavedGameData;
import com.rensalix.util.function.ValueConsumer;

final class SavedGameForwarder implements ValueConsumer {
    private final BoardStageScreen owner;

    SavedGameForwarder(BoardStageScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        SavedGameData saved = (SavedGameData) data;
        owner.loadGameData(saved.data, null);
    }
}
