/*
 * A StringTransform that returns its input unchanged, so font paths start with the bare language
 * code.
 */
package com.rensalix.localization;

public final class IdentityTransform implements StringTransform {
    @Override
    public final String transform(String s) {
        return s;
    }
}
