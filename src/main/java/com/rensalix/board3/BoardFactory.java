/*
 * Builds a fresh PieceLayer.PieceLayerConfig on each get() call by pulling one value from each of
 * five injected providers and passing them to its constructor. The providers are stored once at
 * construction and keep no other state, so whether two configs share an image context, mapper,
 * origin, piece spec or mapper factory depends on what each provider returns.
 */
package com.rensalix.board3;

import dagger.internal.Factory;
import com.rensalix.geometry.MapperFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.rotation.RotatingCellMapper;
import com.rensalix.texture.PieceImage;
import javax.inject.Provider;

public final class BoardFactory<TYPE extends PieceType> implements Factory {
  private final Provider<PieceImage.ImageContext<TYPE>> imageContextProvider;

  private final Provider<RotatingCellMapper> cellMapperProvider;

  private final Provider<BoardActor.Origin> originProvider;

  private final Provider<PieceSpec<TYPE>> pieceSpecProvider;

  private final Provider<MapperFactory> mapperFactoryProvider;

  @Override
  public final Object get() {
    // Each provider is queried once per call, in the order of the constructor's arguments, so a
    // provider that creates a new object each time gives each config its own copy.
    return new PieceLayer.PieceLayerConfig<>(
        this.imageContextProvider.get(),
        this.cellMapperProvider.get(),
        this.originProvider.get(),
        this.pieceSpecProvider.get(),
        this.mapperFactoryProvider.get());
  }

  public BoardFactory(final Provider<PieceImage.ImageContext<TYPE>> imageContextProvider,
                      final Provider<RotatingCellMapper> cellMapperProvider,
                      final Provider<BoardActor.Origin> originProvider,
                      final Provider<PieceSpec<TYPE>> pieceSpecProvider,
                      final Provider<MapperFactory> mapperFactoryProvider) {
    this.imageContextProvider = imageContextProvider;
    this.cellMapperProvider = cellMapperProvider;
    this.originProvider = originProvider;
    this.pieceSpecProvider = pieceSpecProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
  }
}
