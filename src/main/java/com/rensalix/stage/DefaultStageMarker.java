/*
 * StageMarker implementation with no members; DefaultStageMarkerFactory creates it.
 */
package com.rensalix.stage;

public final class DefaultStageMarker implements StageMarker {
}
