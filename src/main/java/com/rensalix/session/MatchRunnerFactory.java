/*
 * A Dagger factory that builds a new MatchRunner on every get() call from seven stored providers.
 * Each new runner's constructor resolves the ResolvableValue from refreshableProvider with that
 * runner's requestStats method. Every get() call therefore also registers that runner as the
 * Refreshable. The providers are read only inside get(), never at construction.
 */
package com.rensalix.session;

import com.rensalix.callback.GameCallback;
import com.rensalix.contract.ActivePlayer;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.u.observable.ResolvableValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchRunnerFactory<MOVE extends PieceMove> implements Factory<MatchRunner<MOVE>>
{

    private final Provider<PlayerFactory<MOVE>> playerFactoryProvider;
    private final Provider<GameStateHolder> stateProvider;
    private final Provider<ActivePlayer> playerProvider;
    private final Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider;
    private final Provider<ResolvableValue<GameCallback>> callbackProvider;
    private final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;
    /**
     * Each new MatchRunner resolves whatever ResolvableValue this returns, so building two runners
     * against the same holder resolves it again.
     */
    private final Provider<ResolvableValue<Refreshable>> refreshableProvider;

    public MatchRunnerFactory(Provider<PlayerFactory<MOVE>> playerFactoryProvider,
                              Provider<GameStateHolder> stateProvider,
                              Provider<ActivePlayer> playerProvider,
                              Provider<ResolvableValue<com.rensalix.scheduling.GameClock>> timerProvider,
                              Provider<ResolvableValue<GameCallback>> callbackProvider,
                              Provider<AIDifficultyRenderingConfigurator> difficultyProvider,
                              Provider<ResolvableValue<Refreshable>> refreshableProvider)
    {

        this.playerFactoryProvider = playerFactoryProvider;
        this.stateProvider = stateProvider;
        this.playerProvider = playerProvider;
        this.timerProvider = timerProvider;
        this.callbackProvider = callbackProvider;
        this.difficultyProvider = difficultyProvider;
        this.refreshableProvider = refreshableProvider;
    }

    @Override
    public final MatchRunner<MOVE> get()
    {
        // Arguments follow the MatchRunner constructor order, ending with the Refreshable holder.
        return new MatchRunner<MOVE>(this.playerFactoryProvider.get(), this.stateProvider.get(), this.playerProvider.get(), this.timerProvider.get(), this.callbackProvider.get(), this.difficultyProvider.get(), this.refreshableProvider.get());
    }

}
