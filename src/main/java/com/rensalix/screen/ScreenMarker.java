/*
 * Empty marker interface with no members.
 */
package com.rensalix.screen;

public interface ScreenMarker {
}
