/*
 * Saves byte blobs under an id, reporting success, and loads them back by id.
 */
package com.rensalix.storage;

public interface BlobStorage {
    boolean saveBlob(String id, byte[] data);

    byte[] loadBlob(String id);
}
