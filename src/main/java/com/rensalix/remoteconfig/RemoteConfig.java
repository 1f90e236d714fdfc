/*
 * A marker interface for remote configuration, with no methods.
 */
package com.rensalix.remoteconfig;

public interface RemoteConfig {
}
