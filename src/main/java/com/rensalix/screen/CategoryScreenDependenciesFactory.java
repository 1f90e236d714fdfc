/*
 * Supplies CategoryScreenDependencies through the dagger.internal.Factory get() method, from two
 * stored providers.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

public final class CategoryScreenDependenciesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LocalizedText> strings;
    private final javax.inject.Provider<ThemedWidgetFactory> uiFactory;

    /**
     * Creates a new holder on each call and passes the providers along without calling them.
     */
    @Override
    public final Object get() {
        return new CategoryScreenDependencies(
            strings,
            uiFactory
        );
    }

    public CategoryScreenDependenciesFactory(
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<ThemedWidgetFactory> uiFactory
    ) {
        this.strings = strings;
        this.uiFactory = uiFactory;
    }
}
