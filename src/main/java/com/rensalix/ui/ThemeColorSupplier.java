/*
 * Supplies the header sizes' primary color, looked up through the factory's theme source on every
 * call.
 */
package com.rensalix.ui;

import com.rensalix.util.function.Supplier;

public final class ThemeColorSupplier implements Supplier<Integer> {

    private final ThemedWidgetFactory factory;

    @Override
    public final Integer supply() {
        return factory.themeSource.themeMetrics.getHeaderSizes().getPrimaryColor();
    }

    public ThemeColorSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
