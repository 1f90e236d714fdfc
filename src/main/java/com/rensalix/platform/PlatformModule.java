/*
 * An empty class passed to SaleTypeProvider as its module; it holds no state or methods.
 */
package com.rensalix.platform;

public final class PlatformModule {
}
