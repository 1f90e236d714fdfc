/*
 * Scaler whose factor is fixed at 1, so scale returns its input unchanged.
 */
package com.rensalix.scale;

public final class IdentityScaler implements Scaler {
    private final float factor;

    public IdentityScaler() {
        this.factor = 1f;
    }

    @Override
    public final float scale(float f) {
        return factor * f;
    }
}
