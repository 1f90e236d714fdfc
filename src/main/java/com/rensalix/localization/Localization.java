/*
 * A class that cannot be instantiated, holding an empty nested DefaultLocalizer class.
 */
package com.rensalix.localization;

public final class Localization {

    private Localization() {
    }

    public static final class DefaultLocalizer {
    }
}
