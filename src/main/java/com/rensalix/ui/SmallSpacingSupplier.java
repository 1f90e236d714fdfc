/*
 * Supplies the body sizes' primary color passed through SizeSpec.shade with a factor of 10.
 * createButton uses it as the button color.
 */
package com.rensalix.ui;

import com.rensalix.color.SizeSpec;
import com.rensalix.util.function.Supplier;

final class SmallSpacingSupplier implements Supplier<Integer> {

    private final ThemedWidgetFactory factory;

    @Override
    public final Integer supply() {
        return SizeSpec.shade(factory.themeSource.themeMetrics.getBodySizes().getPrimaryColor(), 10f);
    }

    SmallSpacingSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
