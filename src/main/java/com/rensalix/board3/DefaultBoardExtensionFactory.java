/*
 * Dagger factory returning a new DefaultBoardExtension on each get(), reached through one shared
 * stateless instance from getInstance().
 */
package com.rensalix.board3;

import dagger.internal.Factory;

public final class DefaultBoardExtensionFactory implements Factory<BoardExtension> {

    @Override
    public final DefaultBoardExtension get() {
        return new DefaultBoardExtension();
    }

    private static final DefaultBoardExtensionFactory instance = new DefaultBoardExtensionFactory();

    public static DefaultBoardExtensionFactory getInstance() {
        return instance;
    }
}
