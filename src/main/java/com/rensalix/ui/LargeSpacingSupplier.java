/*
 * Supplies the panel sizes' primary color passed through SizeSpec.shade with a factor of 30. It is
 * recomputed from the current theme on each call.
 */
package com.rensalix.ui;

import com.rensalix.color.SizeSpec;
import com.rensalix.util.function.Supplier;

final class LargeSpacingSupplier implements Supplier<Integer> {

    private final ThemedWidgetFactory factory;

    @Override
    public final Integer supply() {
        return SizeSpec.shade(factory.themeSource.themeMetrics.getPanelSizes().getPrimaryColor(), 30f);
    }

    LargeSpacingSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
