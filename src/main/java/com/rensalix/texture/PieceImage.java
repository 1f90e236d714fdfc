/*
 * An Image that draws one piece's texture, which it finds by asking the context's AssetNamer for
 * the piece's asset name and loading it through AssetUtils. ImageContext bundles the namer, asset
 * manager and logger factory shared by images.
 */
package com.rensalix.texture;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.ui.layout.DrawableUtils;

public final class PieceImage<TYPE extends PieceType> extends Image {

    public final ImageContext<TYPE> context;
    public final Logger logger;
    /**
     * This field is public and mutable, but changing it does not reload the texture, which is set
     * only in the constructor.
     */
    public PieceType piece;

    public PieceImage(ImageContext<TYPE> context, PieceType piece) {
        this.context = context;
        this.logger = context.loggerFactory.createLogger(getClass());
        this.piece = piece;
        // The texture is set during construction, so the image can be drawn as soon as it exists.
        DrawableUtils.setTexture(this, loadTexture(logger, context.assets, context.nameResolver, piece));
    }

    /**
     * Needs no image instance: it maps the piece to an asset name and loads that Texture through
     * the asset manager.
     */
    public static Texture loadTexture(Logger logger, AssetManager assets, AssetNamer nameResolver, PieceType piece) {
        return AssetUtils.loadAsset(logger, assets, nameResolver.assetName(piece), Texture.class);
    }

    public static final class ImageContext<TYPE extends PieceType> {

        public final AssetNamer nameResolver;
        public final AssetManager assets;
        public final LoggerFactory loggerFactory;

        public ImageContext(AssetNamer nameResolver, AssetManager assets, LoggerFactory loggerFactory) {
            this.nameResolver = nameResolver;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
        }
    }
}
