/*
 * An enum whose only constant is BANNER_HIGH_FULLSCREEN.
 */
package com.rensalix.ads;

public enum AdsRateSettings {
    BANNER_HIGH_FULLSCREEN
}
