/*
 * Groups providers for localized text, the widget factory and the side label provider used by
 * chooser screens. Nothing is resolved when this is built.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.ui.ThemedWidgetFactory;

public final class ChooserDependencies {
    public final javax.inject.Provider<LocalizedText> strings;
    public final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    public final javax.inject.Provider<SideLabelProvider> sideLabels;

    public ChooserDependencies(
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<ThemedWidgetFactory> uiFactory,
        javax.inject.Provider<SideLabelProvider> sideLabels
    ) {
        // All three providers are kept as passed, and the getting of values is left to whoever
        // reads these fields.
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.sideLabels = sideLabels;
    }
}
