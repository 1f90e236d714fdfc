/*
 * Marker interface with no members for board extensions.
 */
package com.rensalix.board3;

public interface BoardExtension {

}
