/*
 * Maps a language code to the prefix used in font file paths.
 */
package com.rensalix.localization;

public interface StringTransform {
    String transform(String languageCode);
}
