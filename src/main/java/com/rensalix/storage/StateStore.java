/*
 * Stores typed state as bytes: save serializes the state into blob storage, and load reads the
 * blob back and deserializes it.
 */
package com.rensalix.storage;

import app.json.ByteSerializer;

public final class StateStore<T> {

    private final BlobStorage blobStorage;

    private final ByteSerializer<T> serializer;

    public StateStore(final BlobStorage blobStorage, final ByteSerializer<T> serializer) {
        this.blobStorage = blobStorage;
        this.serializer = serializer;
    }

    public boolean save(final String id, final T state) {
        return blobStorage.saveBlob(id, serializer.serialize(state));
    }

    public T load(final String id) {
        final byte[] data = blobStorage.loadBlob(id);
        // A missing or zero-length blob gives null, so the deserializer is never handed no data.
        if (data == null || data.length == 0) {
            return null;
        }
        return serializer.deserialize(data);
    }
}
