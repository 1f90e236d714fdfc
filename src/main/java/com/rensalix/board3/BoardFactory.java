package com.rensalix.board3;

import dagger.internal.Factory;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.texture.PieceImage;
import javax.inject.Provider;

public final class BoardFactory<TYPE extends PieceType> implements Factory {
  private final Provider<PieceImage.ImageContext<TYPE>> stateProvider;

  private final Provider<RotatingCellMapper> ruleProvider;

  private final Provider<BoardActor.Origin> resourcesProvider;

  private final Provider<PieceSpec<TYPE>> boardProvider;

  private final Provider<MapperFactory> timerProvider;

  @Override
  public final Object get() {
    return new PieceLayer.PieceLayerConfig<>(
        this.stateProvider.get(),
        this.ruleProvider.get(),
        this.resourcesProvider.get(),
        this.boardProvider.get(),
        this.timerProvider.get());
  }

  public BoardFactory(final Provider<PieceImage.ImageContext<TYPE>> stateProvider,
                      final Provider<RotatingCellMapper> ruleProvider,
                      final Provider<BoardActor.Origin> resourcesProvider,
                      final Provider<PieceSpec<TYPE>> boardProvider,
                      final Provider<MapperFactory> timerProvider) {
    this.stateProvider = stateProvider;
    this.ruleProvider = ruleProvider;
    this.resourcesProvider = resourcesProvider;
    this.boardProvider = boardProvider;
    this.timerProvider = timerProvider;
  }
}
