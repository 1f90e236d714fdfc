/*
 * Hands out one shared factory whose get() builds a new, empty PlaceholderState on every call.
 */
package com.rensalix.provider;

import dagger.internal.Factory;

public final class PlaceholderStateFactory implements Factory {

    private static final PlaceholderStateFactory INSTANCE = new PlaceholderStateFactory();

    @Override
    public final Object get() {
        return new PlaceholderState();
    }

    public static PlaceholderStateFactory getInstance() {
        return INSTANCE;
    }
}
