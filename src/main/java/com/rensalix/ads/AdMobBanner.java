/*
 * A final class with no members, holding no state or logic.
 */
package com.rensalix.ads;

public final class AdMobBanner {
}
