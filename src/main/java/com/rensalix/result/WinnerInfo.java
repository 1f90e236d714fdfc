/*
 * Empty GameResultExtra attached to each win result in GameResult.
 */
package com.rensalix.result;

public final class WinnerInfo implements GameResultExtra {
}
