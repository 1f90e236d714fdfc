/*
 * Marker type for extra data attached to a game result; WinnerInfo implements it.
 */
package com.rensalix.result;

public interface GameResultExtra {
}
