/*
 * Holds the selectable backgrounds, each made of a variant name, its theme metrics and an index.
 */
package com.rensalix.screen;

import com.rensalix.layout2.ThemeMetrics;

import java.util.List;

public final class BackgroundList {

    final List<Background> backgrounds;

    public BackgroundList(List<Background> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public static final class Background {
        private final String variant;
        final ThemeMetrics image;
        public final int index;

        Background(String variant, ThemeMetrics image, int index) {
            this.variant = variant;
            this.image = image;
            this.index = index;
        }

        /**
         * An empty variant maps to "background.jpg"; a variant "dark" maps to
         * "background_dark.jpg".
         */
        public final String fileName() {
            return variant.isEmpty() ? "background.jpg" : ("background_" + variant + ".jpg");
        }
    }
}
