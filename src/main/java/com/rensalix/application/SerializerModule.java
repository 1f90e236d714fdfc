/*
 * Stateless module object received by the player and state-serializer providers.
 */
package com.rensalix.application;

public final class SerializerModule {
}
