/*
 * A Dagger factory that builds a new SessionPlayer on each get() from a state holder and a game
 * controller. Both providers are read only when get() is called. The returned player answers side
 * questions through that controller and match questions through that holder.
 */
package com.rensalix.session;

import com.rensalix.game.controller.GameController;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPlayerFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<SessionPlayer<TYPE, COORD, DIM, MOVE>>
{
    private final Provider<GameStateHolder> stateProvider;
    private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider;

    public SessionPlayerFactory(Provider<GameStateHolder> stateProvider, Provider<GameController<TYPE, COORD, DIM, MOVE>> gameProvider)
    {
        this.stateProvider = stateProvider;
        this.gameProvider = gameProvider;
    }

    @Override
    public final SessionPlayer<TYPE, COORD, DIM, MOVE> get()
    {
        // The state holder comes first, matching the SessionPlayer constructor.
        return new SessionPlayer<TYPE, COORD, DIM, MOVE>(this.stateProvider.get(), this.gameProvider.get());
    }

}
