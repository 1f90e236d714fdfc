/*
 * Marker interface with no methods, implemented by DefaultGameSetup.
 */
package com.rensalix.game.setup;

public interface GameSetup {
}
