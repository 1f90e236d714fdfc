/*
 * A Dagger factory that builds a new SessionTitle on each get() from five providers, fetched only
 * at that moment. The game type and difficulty configurator it supplies decide which prefix
 * SessionTitle writes. The board provider supplies the description placed in parentheses.
 */
package com.rensalix.session;

import com.rensalix.BoardGameType;
import com.rensalix.contract.CellFilter;
import com.rensalix.sidelabel.SideLabelProvider;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.tile.Coordinate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionTitleFactory<COORD extends Coordinate> implements Factory<SessionTitle<COORD>>
{

    private final Provider<SideLabelProvider> sideLabelProviderProvider;

    private final Provider<GameStateHolder> stateProvider;

    private final Provider<CellFilter<COORD>> boardProvider;

    private final Provider<BoardGameType> gameTypeProvider;

    private final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;

    public SessionTitleFactory(Provider<SideLabelProvider> sideLabelProviderProvider, Provider<GameStateHolder> stateProvider, Provider<CellFilter<COORD>> boardProvider, Provider<BoardGameType> gameTypeProvider, Provider<AIDifficultyRenderingConfigurator> difficultyProvider)
    {
        this.sideLabelProviderProvider = sideLabelProviderProvider;
        this.stateProvider = stateProvider;
        this.boardProvider = boardProvider;
        this.gameTypeProvider = gameTypeProvider;
        this.difficultyProvider = difficultyProvider;
    }

    @Override
    public final SessionTitle<COORD> get()
    {
        // Arguments follow the SessionTitle constructor order: side labels, state, board, game
        // type, difficulty configurator.
        return new SessionTitle<COORD>(this.sideLabelProviderProvider.get(), this.stateProvider.get(), this.boardProvider.get(), this.gameTypeProvider.get(), this.difficultyProvider.get());
    }

}
