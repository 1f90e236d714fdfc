/*
 * A single shared factory whose get() returns a new MoveResultBuilder.Builder on every call,
 * taking no inputs.
 */
package com.rensalix.provider;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory {

    private static final BuilderFactory INSTANCE = new BuilderFactory();

    @Override
    public final Object get() {
        return new MoveResultBuilder.Builder();
    }

    public static BuilderFactory getInstance() {
        return INSTANCE;
    }
}
