/*
 * A callback for a changed online match, with a flag that marks an initial state.
 */
package com.rensalix.player;

public interface GameStateListener {

    void onStateChanged(OnlineMatch newState, boolean initialState);
}
