/*
 * Holds the language codes; FontLoadTask loads and registers one bundle for each code.
 */
package com.rensalix.localization;

import java.util.List;

public final class LanguageList {
    final List<String> codes;

    public LanguageList(List<String> codes) {
        this.codes = codes;
    }
}
