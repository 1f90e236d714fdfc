/*
 * A marker interface for snapshot metadata, with no methods.
 */
package com.rensalix.gameservices;

public interface SnapshotInfo {
}
