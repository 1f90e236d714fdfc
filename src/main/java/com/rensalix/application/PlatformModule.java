/*
 * Stateless module object passed to the platform and leaderboard providers.
 */
package com.rensalix.application;

public final class PlatformModule {
}
