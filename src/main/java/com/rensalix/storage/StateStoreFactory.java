/*
 * A Dagger factory that builds a new StateStore from the provided blob storage and serializer on
 * each get call.
 */
package com.rensalix.storage;

import app.json.ByteSerializer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateStoreFactory implements Factory {

    private final Provider<BlobStorage> blobStorageProvider;
    private final Provider<ByteSerializer> serializerProvider;

    public StateStoreFactory(final Provider<BlobStorage> blobStorageProvider,
                             final Provider<ByteSerializer> serializerProvider) {
        this.blobStorageProvider = blobStorageProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // Raw types are used here, so the store's state type is unchecked and is fixed only by the
        // serializer supplied.
        return new StateStore(blobStorageProvider.get(), serializerProvider.get());
    }
}
