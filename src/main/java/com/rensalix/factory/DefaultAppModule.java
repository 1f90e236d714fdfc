/*
 * Adds no members; it is a ProviderModule, so factories typed on ProviderModule accept it.
 */
package com.rensalix.factory;

public final class DefaultAppModule extends ProviderModule {}
