/*
 * Builds the piece image context for the checkers graph from the asset manager, the active variant
 * and the logger factory.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.checkers.asset.PieceImageResolver;
import com.rensalix.checkers.variant.VariantConfig;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.texture.PieceImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAssetRendererFactory implements Factory {
    private final CheckersModule module;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<VariantConfig> boardProvider;
    private final Provider<LoggerFactory> loggerProvider;

    @Override
    public final Object get() {
        // The three inputs are fetched from their providers on each call, in the order asset
        // manager, variant config, logger factory.
        AssetManager manager = this.assetManagerProvider.get();
        VariantConfig config = this.boardProvider.get();
        LoggerFactory logger = this.loggerProvider.get();
        // The variant config goes into a new PieceImageResolver, so image resolution follows the
        // active variant; the resolver, manager and logger are then bundled into a new
        // PieceImage.ImageContext.
        return Preconditions.checkNotNull(new PieceImage.ImageContext(new PieceImageResolver(config), manager, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideAssetRendererFactory(CheckersModule module, Provider<AssetManager> assetManagerProvider, Provider<VariantConfig> boardProvider, Provider<LoggerFactory> loggerProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
        this.boardProvider = boardProvider;
        this.loggerProvider = loggerProvider;
    }

}
