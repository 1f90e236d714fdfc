/*
 * Empty module object passed to the providers in this package.
 */
package com.rensalix.util.inject;

public final class AppModule {
}
