/*
 * Marker interface with no members; DefaultScreenFeature implements it.
 */
package com.rensalix.screen;

public interface CoinSource {
}
