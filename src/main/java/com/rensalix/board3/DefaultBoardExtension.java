/*
 * Empty implementation of BoardExtension with no state or behavior.
 */
package com.rensalix.board3;

public final class DefaultBoardExtension implements BoardExtension {
}
