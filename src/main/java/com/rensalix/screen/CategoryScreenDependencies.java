/*
 * Holds providers for localized text and the themed widget factory, for the category screen,
 * without resolving either.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedText;
import com.rensalix.ui.ThemedWidgetFactory;

public final class CategoryScreenDependencies {
    public final javax.inject.Provider<LocalizedText> strings;
    public final javax.inject.Provider<ThemedWidgetFactory> uiFactory;

    public CategoryScreenDependencies(
        javax.inject.Provider<LocalizedText> strings,
        javax.inject.Provider<ThemedWidgetFactory> uiFactory
    ) {
        // Both providers are stored unresolved. A value is produced only when get() is called on
        // one of them.
        this.strings = strings;
        this.uiFactory = uiFactory;
    }
}
