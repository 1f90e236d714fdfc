/*
 * Wraps a whole texture as a scene2d Drawable, and can set that Drawable directly on an Image.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class DrawableUtils {

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(toDrawable(texture));
    }

    public static Drawable toDrawable(Texture texture) {
        // A region built from a texture covers the full texture. A new region and drawable are
        // created on every call.
        TextureRegion region = new TextureRegion(texture);
        return new TextureRegionDrawable(region);
    }
}
