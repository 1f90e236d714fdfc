/*
 * Supplies the header sizes' primary color from the current theme on each call. This is the same
 * lookup as ThemeColorSupplier and AccentColorSupplier.
 */
package com.rensalix.ui;

import com.rensalix.util.function.Supplier;

public final class SecondaryThemeColorSupplier implements Supplier<Integer> {

    private final ThemedWidgetFactory factory;

    @Override
    public final Integer supply() {
        return factory.themeSource.themeMetrics.getHeaderSizes().getPrimaryColor();
    }

    public SecondaryThemeColorSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
