/*
 * Supplies the factory's current tertiary button style, which is a copy of the primary style with
 * the small font and zero press offsets.
 */
package com.rensalix.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.util.function.Supplier;

public final class TertiaryButtonStyleSupplier implements Supplier<TextButton.TextButtonStyle> {

    private final ThemedWidgetFactory factory;

    @Override
    public final TextButton.TextButtonStyle supply() {
        return factory.tertiaryButtonStyle;
    }

    public TertiaryButtonStyleSupplier(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
