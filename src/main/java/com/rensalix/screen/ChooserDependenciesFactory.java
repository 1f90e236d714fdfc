/*
 * Supplies ChooserDependencies from three stored providers through the dagger.internal.Factory
 * get() method.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.ui.ThemedWidgetFactory;

public final class ChooserDependenciesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LocalizedText> strings;
    private final javax.inject.Provider<ThemedWidgetFactory> uiFactory;
    private final javax.inject.Provider<SideLabelProvider> sideLabels;

    /**
     * Each call builds a fresh holder. The providers are shared with it unresolved, so repeated
     * calls hand out the same providers.
     */
    @Override
    public final Object get() {
        return new ChooserDependencies(
            strings,
            uiFactory,
            sideLabels
        );
    }

    /**
     * The distinct Provider type arguments keep the arguments from being mixed up at compile time.
     */
    public ChooserDependenciesFactory(
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<ThemedWidgetFactory> uiFactory,
        javax.inject.Provider<SideLabelProvider> sideLabels
    ) {
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.sideLabels = sideLabels;
    }
}
