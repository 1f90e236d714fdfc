/*
 * Declares an empty Token type with no fields or methods.
 */
package com.rensalix.provider;

public final class PlaceholderState implements Token {
}
