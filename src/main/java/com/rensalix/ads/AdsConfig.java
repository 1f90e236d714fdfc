/*
 * Holds a banner id, an interstitial id and a rate setting, each set once in the constructor and
 * never changed.
 */
package com.rensalix.ads;

public final class AdsConfig {
    public final String bannerId;
    public final String interstitialId;
    public final AdsRateSettings rate;

    public AdsConfig(String bannerId, String interstitialId, AdsRateSettings rate) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rate = rate;
    }
}
