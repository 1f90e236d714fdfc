/*
 * Serves translated strings and three sizes of bitmap font for the configured locale. The
 * constructor only records settings and subscribes a listener built from the EmptyGameEvent filter
 * and a FontLoadTask. That task fills the bundle map and the font fields, so strings and fonts are
 * available only after it has run. Font paths come from the locale's language code passed through
 * the configured StringTransform.
 */
package com.rensalix.localization;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.common.base.Preconditions;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public final class LocalizedText {

    private final String languageCode;
    /**
     * Keyed by language code; empty until FontLoadTask fills it.
     */
    final Map<String, I18NBundle> bundles = new HashMap<>();
    final AssetManager assets;
    private final Logger logger;
    final LocaleSettings settings;
    BitmapFont mediumFont;
    BitmapFont smallFont;
    BitmapFont bigFont;

    public LocalizedText(LanguageProvider languageProvider, LoggerFactory loggerFactory, AssetManager assetManager,
                         LocaleSettings settings, EventBus<GameEvent> eventBus) {
        logger = loggerFactory.createLogger(getClass());
        assets = assetManager;
        this.settings = settings;
        // Only the language part of the locale is kept, so a locale with a region still compares
        // equal to "ar" below when its language is Arabic.
        languageCode = settings.locale.getLanguage();

        logger.log("System Language Code: " + languageProvider.getLanguageCode());
        logger.log("Language Code: " + languageCode);

        eventBus.subscribe(Listeners.listenerFor(UserEventFilter.INSTANCE, new FontLoadTask(this)));
    }

    /**
     * With IdentityTransform and language "de", smallFontPath gives "de_fontSmall.fnt".
     */
    private String localePrefix() {
        return settings.transform.transform(languageCode);
    }

    final String smallFontPath() {
        return localePrefix() + "_fontSmall.fnt";
    }

    final String mediumFontPath() {
        return localePrefix() + "_fontMedium.fnt";
    }

    final String bigFontPath() {
        return localePrefix() + "_fontBig.fnt";
    }

    /**
     * Throws NullPointerException until FontLoadTask has run; the other two font getters behave
     * the same way.
     */
    public final BitmapFont getMediumFont() {
        Preconditions.checkNotNull(mediumFont);
        return mediumFont;
    }

    public final BitmapFont getSmallFont() {
        Preconditions.checkNotNull(smallFont);
        return smallFont;
    }

    public final BitmapFont getBigFont() {
        Preconditions.checkNotNull(bigFont);
        return bigFont;
    }

    /**
     * Looks the key up in the bundle for bundleCode. When the locale language is Arabic the text
     * is reversed character by character, so "abc" becomes "cba". A missing key is logged and the
     * key itself is returned. An unknown bundle code, or a call made before the bundles are
     * loaded, is logged and the NullPointerException from the precondition is rethrown.
     */
    public final String getString(String bundleCode, String key) {
        String value;

        try {
            I18NBundle bundle = bundles.get(bundleCode);
            Preconditions.checkNotNull(bundle, "Resource null: " + bundleCode);
            value = bundle.get(key);
            if (languageCode.equals("ar")) {
                value = new StringBuilder(value).reverse().toString();
            }
        } catch (MissingResourceException e) {
            logger.log("Do not find key %s", key);
            value = key;
        } catch (NullPointerException ex) {
            logger.log("There is a problem with key %s", key);
            throw ex;
        }

        return value;
    }
}
