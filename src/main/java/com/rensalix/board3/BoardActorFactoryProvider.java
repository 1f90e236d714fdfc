/*
 * Dagger factory that builds a BoardActor.BoardActorFactory from fourteen injected providers. Each
 * get() call resolves every provider once and passes the results to a new BoardActorFactory, so
 * the board factory holds resolved values rather than providers. The argument order in get() must
 * follow the BoardActorFactory constructor's parameter order.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board2.CellState;
import com.rensalix.board2.PieceDefinition;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.scale.Scaler;
import com.rensalix.stage.StageMarker;
import com.rensalix.ui.widget.ClassicBorderDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardActorFactoryProvider<TYPE extends PieceType> implements Factory<BoardActor.BoardActorFactory<TYPE>> {

    private final Provider<LoggerFactory> loggerProvider;

    private final Provider<PieceLayer.PieceLayerConfig<TYPE>> pieceLayerConfigProvider;

    private final Provider<RotatingCellMapper> gridFactoryProvider;

    /**
     * Supplies the Scaler stored as the board factory's timing.
     */
    private final Provider<Scaler> scalerProvider;

    private final Provider<AssetManager> assetsProvider;

    /**
     * Supplies the PieceDefinition that the board factory exposes as spriteFactory.
     */
    private final Provider<PieceDefinition> pieceDefinitionProvider;

    private final Provider<BoardActor.Origin> originProvider;

    private final Provider<TileLayer.Dependencies> tileLayerFactoryProvider;

    private final Provider<PieceSpec<TYPE>> pieceSpecProvider;

    /**
     * Supplies the CellState that the board factory exposes as animationFactory.
     */
    private final Provider<CellState> cellStateProvider;

    private final Provider<EventBus<Event>> eventBusProvider;

    private final Provider<ClassicBorderDependencies> borderDependenciesProvider;

    private final Provider<StageMarker> stageMarkerProvider;

    private final Provider<MapperFactory> layoutFactoryProvider;

    @Override
    public final BoardActor.BoardActorFactory<TYPE> get() {
        // A new BoardActorFactory is returned on each call; whether the resolved dependencies are
        // shared between calls depends on how each provider is bound.
        return new BoardActor.BoardActorFactory<>(loggerProvider.get(), pieceLayerConfigProvider.get(), gridFactoryProvider.get(), scalerProvider.get(), assetsProvider.get(),
                pieceDefinitionProvider.get(), originProvider.get(), tileLayerFactoryProvider.get(), pieceSpecProvider.get(), cellStateProvider.get(),
                eventBusProvider.get(), borderDependenciesProvider.get(), stageMarkerProvider.get(), layoutFactoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public BoardActorFactoryProvider(
            Provider<LoggerFactory> loggerProvider,
            Provider<PieceLayer.PieceLayerConfig<TYPE>> pieceLayerConfigProvider,
            Provider<RotatingCellMapper> gridFactoryProvider,
            Provider<Scaler> scalerProvider,
            Provider<AssetManager> assetsProvider,
            Provider<PieceDefinition> pieceDefinitionProvider,
            Provider<BoardActor.Origin> originProvider,
            Provider<TileLayer.Dependencies> tileLayerFactoryProvider,
            Provider<PieceSpec<TYPE>> pieceSpecProvider,
            Provider<CellState> cellStateProvider,
            Provider<EventBus<Event>> eventBusProvider,
            Provider<ClassicBorderDependencies> borderDependenciesProvider,
            Provider<StageMarker> stageMarkerProvider,
            Provider<MapperFactory> layoutFactoryProvider) {
        this.loggerProvider = loggerProvider;
        this.pieceLayerConfigProvider = pieceLayerConfigProvider;
        this.gridFactoryProvider = gridFactoryProvider;
        this.scalerProvider = scalerProvider;
        this.assetsProvider = assetsProvider;
        this.pieceDefinitionProvider = pieceDefinitionProvider;
        this.originProvider = originProvider;
        this.tileLayerFactoryProvider = tileLayerFactoryProvider;
        this.pieceSpecProvider = pieceSpecProvider;
        this.cellStateProvider = cellStateProvider;
        this.eventBusProvider = eventBusProvider;
        this.borderDependenciesProvider = borderDependenciesProvider;
        this.stageMarkerProvider = stageMarkerProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
    }
}
