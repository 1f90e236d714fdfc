/*
 * Loads the neon-ui skin synchronously and derives the factory's widget styles from it, then sets
 * the button font colors from the current theme. The factory runs this task whenever the UI bus
 * delivers an EmptyGameEvent. The button styles form a chain: secondary and tertiary copy primary,
 * small copies tertiary, and icon copies small, each changing only its font, offsets or color.
 */
package com.rensalix.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.rensalix.color.ColorConverter;
import com.rensalix.color.Palette;

final class SkinLoader implements Runnable {

    private final ThemedWidgetFactory factory;

    @Override
    public final void run() {
        ThemedWidgetFactory factory = this.factory;
        AssetManager assets = factory.assets;
        assets.load("neon-ui.json", Skin.class);
        // finishLoading blocks until every queued asset is loaded, so the get below finds the skin
        // ready.
        assets.finishLoading();
        factory.skin = (Skin) assets.get("neon-ui.json");
        // skin.get returns the skin's shared default style, so the edits that follow change it for
        // every other user of this skin as well.
        factory.primaryButtonStyle = factory.skin.get(TextButton.TextButtonStyle.class);
        factory.primaryButtonStyle.unpressedOffsetY = 8.0f;
        factory.primaryButtonStyle.pressedOffsetY = 8.0f;
        factory.primaryButtonStyle.checkedOffsetY = 8.0f;
        // The copies are taken after the offsets are set. Secondary therefore keeps the 8.0
        // offsets, while tertiary resets them to 0.
        factory.secondaryButtonStyle = new TextButton.TextButtonStyle(factory.primaryButtonStyle);
        factory.tertiaryButtonStyle = new TextButton.TextButtonStyle(factory.primaryButtonStyle);
        factory.tertiaryButtonStyle.font = factory.settings.getSmallFont();
        factory.tertiaryButtonStyle.unpressedOffsetY = 0.0f;
        factory.tertiaryButtonStyle.pressedOffsetY = 0.0f;
        factory.tertiaryButtonStyle.checkedOffsetY = 0.0f;
        factory.smallButtonStyle = new TextButton.TextButtonStyle(factory.tertiaryButtonStyle);
        factory.smallButtonStyle.font = factory.settings.getMediumFont();
        // Because it copies small, the icon style keeps the medium font and zero offsets; only its
        // font color changes.
        factory.iconButtonStyle = new TextButton.TextButtonStyle(factory.smallButtonStyle);
        factory.iconButtonStyle.fontColor = ColorConverter.toColor(Palette.getBlack());
        factory.selectBoxStyle = factory.skin.get(SelectBox.SelectBoxStyle.class);
        factory.selectBoxStyle.font = factory.settings.getMediumFont();
        factory.selectBoxStyle.listStyle.font = factory.settings.getMediumFont();
        factory.selectBoxStyle.listStyle.selection.setTopHeight(20.0f);
        factory.selectBoxStyle.listStyle.selection.setBottomHeight(20.0f);
        factory.scrollPaneStyle = factory.skin.get(ScrollPane.ScrollPaneStyle.class);
        factory.windowStyle = factory.skin.get(Window.WindowStyle.class);
        factory.windowStyle.titleFont = factory.settings.getMediumFont();
        factory.labelStyle = factory.skin.get(Label.LabelStyle.class);
        factory.labelStyle.font = factory.settings.getMediumFont();
        // Must come last, because it writes into the button styles created above.
        factory.refreshFontColors();
    }

    SkinLoader(ThemedWidgetFactory factory) {
        this.factory = factory;
    }
}
