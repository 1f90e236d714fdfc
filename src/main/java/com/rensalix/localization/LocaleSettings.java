/*
 * Groups the language list, the transform that turns the language code into a font path prefix,
 * and the locale used to parse every bundle.
 */
package com.rensalix.localization;

import java.util.Locale;

public final class LocaleSettings {
    final LanguageList languages;
    final StringTransform transform;
    final Locale locale;

    public LocaleSettings(LanguageList languages, StringTransform transform, Locale locale) {
        this.languages = languages;
        this.transform = transform;
        this.locale = locale;
    }
}
