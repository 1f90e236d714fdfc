/*
 * Empty CoinSource implementation, returned by ScreenFeatureProvider for injection.
 */
package com.rensalix.screen;

public final class DefaultScreenFeature implements CoinSource {
}
