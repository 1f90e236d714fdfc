/*
 * Dagger factory reached through the single static instance(); each get call returns a new
 * IdentityTransform.
 */
package com.rensalix.localization;

import dagger.internal.Factory;

public final class IdentityTransformProvider implements Factory {

    private static final IdentityTransformProvider INSTANCE = new IdentityTransformProvider();

    @Override
    public final Object get() {
        return new IdentityTransform();
    }

    public static IdentityTransformProvider instance() {
        return INSTANCE;
    }
}
