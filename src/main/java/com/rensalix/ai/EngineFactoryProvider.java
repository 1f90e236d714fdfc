/*
 * Dagger factory for EngineFactory. Every get() pulls one value from each of the five providers,
 * in constructor order, and builds a new factory from them. Whether those values are shared or
 * fresh depends on the injected providers.
 */
package com.rensalix.ai;

import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.search.SearchContext;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EngineFactoryProvider<MOVE extends PieceMove> implements Factory<EngineFactory<MOVE>> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<DifficultyParams> paramsProvider;
    /**
     * Supplies the holder, not the engine itself; EngineFactory unwraps it.
     */
    private final Provider<EngineFactory.EngineHolder<MOVE>> engineProvider;
    private final Provider<MoveGenerator> moveGeneratorProvider;
    private final Provider<SearchContext<MOVE>> searchContextProvider;

    @Override
    public final EngineFactory<MOVE> get() {
        // Nothing is cached, so two get() calls give two separate factories, each with its own
        // dependencies.
        return new EngineFactory<MOVE>(loggerFactoryProvider.get(),
                paramsProvider.get(),
                engineProvider.get(),
                moveGeneratorProvider.get(),
                searchContextProvider.get());
    }

    public EngineFactoryProvider(Provider<LoggerFactory> loggerFactoryProvider,
            Provider<DifficultyParams> paramsProvider,
            Provider<EngineFactory.EngineHolder<MOVE>> engineProvider,
            Provider<MoveGenerator> moveGeneratorProvider,
            Provider<SearchContext<MOVE>> searchContextProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.paramsProvider = paramsProvider;
        this.engineProvider = engineProvider;
        this.moveGeneratorProvider = moveGeneratorProvider;
        this.searchContextProvider = searchContextProvider;
    }
}
