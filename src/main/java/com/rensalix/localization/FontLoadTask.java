/*
 * Loads every configured language bundle and the three locale fonts through the owner's asset
 * manager, then stores them in the owner's bundle map and font fields. It is the task that
 * LocalizedText's constructor subscribes to the event bus, so the owner's fonts stay null until it
 * has run.
 */
package com.rensalix.localization;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

final class FontLoadTask implements Runnable {
    private final LocalizedText owner;

    @Override
    public final void run() {
        LocalizedText owner = this.owner;
        for (String code : owner.settings.languages.codes) {
            // Each language code serves as the asset path, and every bundle is parsed with the one
            // configured locale.
            owner.assets.load(code, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(owner.settings.locale));
        }

        owner.assets.load(owner.mediumFontPath(), BitmapFont.class);
        owner.assets.load(owner.smallFontPath(), BitmapFont.class);
        owner.assets.load(owner.bigFontPath(), BitmapFont.class);

        // Blocks until every queued asset is loaded; AssetManager.get throws for assets that are
        // not finished, so the lookups below depend on this call.
        owner.assets.finishLoading();

        for (String code : owner.settings.languages.codes) {
            owner.bundles.put(code, owner.assets.get(code, I18NBundle.class));
        }

        owner.mediumFont = owner.assets.get(owner.mediumFontPath(), BitmapFont.class);
        owner.smallFont = owner.assets.get(owner.smallFontPath(), BitmapFont.class);
        owner.bigFont = owner.assets.get(owner.bigFontPath(), BitmapFont.class);
    }

    FontLoadTask(LocalizedText owner) {
        this.owner = owner;
    }
}
