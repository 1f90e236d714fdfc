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

    private final Provider<Scaler> timingProvider;

    private final Provider<AssetManager> assetsProvider;

    private final Provider<PieceDefinition> spriteFactoryProvider;

    private final Provider<BoardActor.Origin> originProvider;

    private final Provider<TileLayer.Dependencies> tileLayerFactoryProvider;

    private final Provider<PieceSpec<TYPE>> pieceSpecProvider;

    private final Provider<CellState> animationFactoryProvider;

    private final Provider<EventBus<Event>> eventBusProvider;

    private final Provider<ClassicBorderDependencies> schedulerProvider;

    private final Provider<StageMarker> stageProvider;

    private final Provider<MapperFactory> layoutFactoryProvider;

    @Override
    public final BoardActor.BoardActorFactory<TYPE> get() {
        return new BoardActor.BoardActorFactory<>(loggerProvider.get(), pieceLayerConfigProvider.get(), gridFactoryProvider.get(), timingProvider.get(), assetsProvider.get(),
                spriteFactoryProvider.get(), originProvider.get(), tileLayerFactoryProvider.get(), pieceSpecProvider.get(), animationFactoryProvider.get(),
                eventBusProvider.get(), schedulerProvider.get(), stageProvider.get(), layoutFactoryProvider.get());
    }

    public BoardActorFactoryProvider(
            Provider<LoggerFactory> loggerProvider,
            Provider<PieceLayer.PieceLayerConfig<TYPE>> pieceLayerConfigProvider,
            Provider<RotatingCellMapper> gridFactoryProvider,
            Provider<Scaler> timingProvider,
            Provider<AssetManager> assetsProvider,
            Provider<PieceDefinition> spriteFactoryProvider,
            Provider<BoardActor.Origin> originProvider,
            Provider<TileLayer.Dependencies> tileLayerFactoryProvider,
            Provider<PieceSpec<TYPE>> pieceSpecProvider,
            Provider<CellState> animationFactoryProvider,
            Provider<EventBus<Event>> eventBusProvider,
            Provider<ClassicBorderDependencies> schedulerProvider,
            Provider<StageMarker> stageProvider,
            Provider<MapperFactory> layoutFactoryProvider) {
        this.loggerProvider = loggerProvider;
        this.pieceLayerConfigProvider = pieceLayerConfigProvider;
        this.gridFactoryProvider = gridFactoryProvider;
        this.timingProvider = timingProvider;
        this.assetsProvider = assetsProvider;
        this.spriteFactoryProvider = spriteFactoryProvider;
        this.originProvider = originProvider;
        this.tileLayerFactoryProvider = tileLayerFactoryProvider;
        this.pieceSpecProvider = pieceSpecProvider;
        this.animationFactoryProvider = animationFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.stageProvider = stageProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
    }
}
