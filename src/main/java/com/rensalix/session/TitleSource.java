/*
 * A single-method interface for producing a display title; SessionTitle builds it from the match
 * settings and the board.
 */
package com.rensalix.session;

public interface TitleSource
{

    String getTitle();

}
