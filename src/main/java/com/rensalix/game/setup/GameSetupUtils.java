/*
 * Final class with no members, holding no state or behavior.
 */
package com.rensalix.game.setup;

public final class GameSetupUtils {
}
