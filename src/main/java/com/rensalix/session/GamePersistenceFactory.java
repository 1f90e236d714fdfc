/*
 * A Dagger factory that stores six providers and, on every get(), fetches one value from each and
 * passes them to a new GamePersistence. Nothing is fetched at construction, so the factory can be
 * built before its dependencies exist. The timer holder is the same ResolvableValue type that
 * GameClock resolves with its timer. The serializer handles TwoPlayerBoardGameState values with
 * the same coordinate, dimension and move types as the game controller.
 */
package com.rensalix.session;

import com.rensalix.movecodec.MoveCodec;
import com.rensalix.game.controller.GameController;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamePersistenceFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Factory<GamePersistence<TYPE, COORD, DIM, MOVE>>
{
    private final Provider<LoggerFactory> logger;
    /**
     * Supplies a GameStateHolder, the same type from which SessionPlayer and MatchRunner read the
     * current GameMatch.
     */
    private final Provider<GameStateHolder> stateFactory;
    private final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameFactory;
    private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerFactory;
    private final Provider<app.json.ByteSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializer;
    private final Provider<MoveCodec<MOVE>> moveCodec;

    public GamePersistenceFactory(Provider<LoggerFactory> logger, Provider<GameStateHolder> stateFactory, Provider<GameController<TYPE, COORD, DIM, MOVE>> gameFactory, Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerFactory, Provider<app.json.ByteSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializer, Provider<MoveCodec<MOVE>> moveCodec)
    {
        this.logger = logger;
        this.stateFactory = stateFactory;
        this.gameFactory = gameFactory;
        this.timerFactory = timerFactory;
        this.serializer = serializer;
        this.moveCodec = moveCodec;
    }

    @Override
    public final GamePersistence<TYPE, COORD, DIM, MOVE> get()
    {
        // Arguments go in constructor order: logger, state holder, game controller, timer holder,
        // serializer, move codec.
        return new GamePersistence<TYPE, COORD, DIM, MOVE>(logger.get(), stateFactory.get(), gameFactory.get(), timerFactory.get(), serializer.get(), moveCodec.get());
    }
}
