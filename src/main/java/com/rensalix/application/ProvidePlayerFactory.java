/*
 * Binds BoardMapper.BoardMapperFactory as the MapperFactory of the checkers graph.
 */
package com.rensalix.application;

import com.rensalix.geometry.BoardMapper;
import com.rensalix.geometry.MapperFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePlayerFactory implements Factory {
    private final CheckersModule module;
    private final Provider<BoardMapper.BoardMapperFactory> provider;

    @Override
    public final Object get() {
        // Each call returns the BoardMapperFactory from its provider retyped as MapperFactory; a
        // null value raises NullPointerException with the message.
        return (MapperFactory) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvidePlayerFactory(CheckersModule module, Provider<BoardMapper.BoardMapperFactory> provider) {
        this.module = module;
        this.provider = provider;
    }
}
