/*
 * Empty GameSetup implementation with no state, returned by GameSetupProvider.
 */
package com.rensalix.game.setup;

public final class DefaultGameSetup implements GameSetup {
}
