/*
 * A stateless singleton factory: although it is shared through getInstance, each get() returns a
 * new, separate GameStateHolder.
 */
package com.rensalix.session;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<GameStateHolder>
{
    private static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public static SessionStateFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final GameStateHolder get()
    {
        return new GameStateHolder();
    }

}
