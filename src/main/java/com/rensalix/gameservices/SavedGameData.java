/*
 * Bundles a saved game's title, raw bytes and snapshot metadata as public final fields; the byte
 * array is kept as given and is not copied.
 */
package com.rensalix.gameservices;

public final class SavedGameData {
    public final String title;
    public final byte[] data;
    public final SnapshotInfo metadata;

    public SavedGameData(String title, byte[] data, SnapshotInfo metadata) {
        this.title = title;
        this.data = data;
        this.metadata = metadata;
    }
}
