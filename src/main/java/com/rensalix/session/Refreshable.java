/*
 * A single-method callback interface; MatchRunner supplies its requestStats method as the
 * implementation.
 */
package com.rensalix.session;

public interface Refreshable
{

    void refresh();

}
