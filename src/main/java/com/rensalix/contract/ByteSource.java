/*
 * Anything that can turn itself into a byte array through toBytes.
 */
package com.rensalix.contract;

public interface ByteSource {
    byte[] toBytes();
}
