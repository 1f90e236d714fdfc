/*
 * Supplies the scale metric's primary color, looked up through the factory's theme source each
 * time supply is called.
 */
package com.rensalix.ui;

import com.rensalix.util.function.Supplier;

final class CaptionColorSupplier implements Supplier<Integer> {

    private final ThemedWidgetFactory factory;

    @Override
    public final Integer supply() {
        return factory.themeSource.themeMetrics.getScaleMetric().getPrimaryColor();
    }

    CaptionColorSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
