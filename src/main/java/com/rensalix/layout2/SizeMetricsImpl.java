/*
 * Holds a primary and a secondary colour as ints and returns them unchanged through the
 * SizeMetrics getters.
 */
package com.rensalix.layout2;

final class SizeMetricsImpl implements SizeMetrics {

    private final int primaryColor;
    private final int secondaryColor;

    SizeMetricsImpl(int primaryColor, int shadeColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public int getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public int getSecondaryColor() {
        return secondaryColor;
    }
}
