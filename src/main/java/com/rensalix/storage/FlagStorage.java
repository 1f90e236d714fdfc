/*
 * Sets, removes and checks flags named by id, each call answering a boolean.
 */
package com.rensalix.storage;

public interface FlagStorage {
    boolean setFlag(String id);

    boolean removeFlag(String id);

    boolean hasFlag(String id);
}
