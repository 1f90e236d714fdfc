/*
 * Empty module type that LocaleProvider and SupportedPlatformLocalesProvider take in their
 * constructors.
 */
package com.rensalix.locale;

public final class LocaleModule {

}
