/*
 * An empty RemoteConfig implementation with no members.
 */
package com.rensalix.remoteconfig;

public final class RemoteConfigSource implements RemoteConfig {
}
