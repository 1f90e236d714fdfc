/*
 * Single-method interface that returns the current BoardHost.
 */
package com.rensalix.board3;

public interface BoardHostSource {

    BoardHost getHost();
}
