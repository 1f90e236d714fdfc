/*
 * Represents the remote side of an online match; instead of choosing a move, it forwards the
 * current local state to a listener. When asked to move, it takes the match held by the state
 * holder, swaps in fresh bytes from the game source and passes that match to the listener. When
 * the game ends, it forwards the outcome. AutoFactory generates its factory, which supplies the
 * @Provided dependencies and leaves the side and game id to the caller.
 */
package com.rensalix.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.contract.ByteSource;
import com.rensalix.contract.MatchOutcomeProvider;
import com.rensalix.game.controller.GameState;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.session.GameStateHolder;

@AutoFactory
public final class NetworkPlayer extends Player {

    private final Logger logger;
    private final ByteSource gameSource;
    private final PlayerListener listener;
    private final GameStateHolder store;
    private final MatchOutcomeProvider resultSource;

    public NetworkPlayer(
            @Provided LoggerFactory logger,
            @Provided PlayerListener listener,
            @Provided ByteSource gameSource,
            @Provided GameStateHolder store,
            @Provided MatchOutcomeProvider resultSource,
            GameSide side,
            String gameId
    ) {
        super(side, gameId);
        this.logger = logger.createLogger(this.getClass());
        this.gameSource = gameSource;
        this.listener = listener;
        this.store = store;
        this.resultSource = resultSource;
    }

    @Override
    public void requestMove(String turnToken, GameState<?, ?, ?> gameState, TimeProfile timeProfile) {
        logger.log("Network player to move.");
        // The holder's current match is read at request time. If there is none, nothing is
        // forwarded and the call only logs.
        OnlineMatch state = store.getState().result;
        if (state != null) {
            // withData returns a new match with the same id, players, turn and finished flag but
            // the freshly serialized game bytes, so the stored match object is not changed.
            listener.onMove(state.withData(gameSource.toBytes()));
        }
    }

    @Override
    public void onGameFinished() {
        logger.log("Network player update game finished status.");
        // The outcome is read from the result source at the moment the game finishes.
        listener.onOutcome(resultSource.getOutcome());
    }

    /**
     * Nothing runs in the background for this player, so there is nothing to stop.
     */
    @Override
    public void stop() {
    }
}
