/*
 * A singleton Dagger factory whose get builds a new BoardMapperFactory on each call; getInstance
 * returns the one shared provider.
 */
package com.rensalix.geometry;

import dagger.internal.Factory;

public final class BoardMapperFactoryProvider implements Factory {

    private static final BoardMapperFactoryProvider INSTANCE = new BoardMapperFactoryProvider();

    @Override
    public Object get() {
        return new BoardMapper.BoardMapperFactory();
    }

    public static BoardMapperFactoryProvider getInstance() {
        return INSTANCE;
    }
}
