/*
 * Marker interface with no methods; implementations are told apart only by type.
 */
package com.rensalix.stage;

public interface StageMarker {
}
