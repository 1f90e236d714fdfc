/*
 * Defines four fixed themes, each an anonymous ThemeMetrics whose getters return shared instances
 * from LayoutMetricsTable, SizeTable and ScaleTable. No theme builds its own values, so editing a
 * table entry changes every theme that points to it; for example SizeTable.bodySizes backs both
 * darkTheme and compactTheme.
 */
package com.rensalix.layout2;

public final class Themes {

    public static final ThemeMetrics defaultTheme = new ThemeMetrics() {
        @Override
        public LayoutMetrics getTextMetrics() {
            return LayoutMetricsTable.smallMetrics;
        }

        @Override
        public SizeMetrics getHeaderSizes() {
            return SizeTable.headerSizes;
        }

        // Returns headerSizes, the same object as getHeaderSizes, so header and body sizes are one
        // object in this theme.
        @Override
        public SizeMetrics getBodySizes() {
            return SizeTable.headerSizes;
        }

        @Override
        public SizeMetrics getPanelSizes() {
            return SizeTable.footerSizes;
        }

        @Override
        public ScaleMetric getScaleMetric() {
            return ScaleTable.scaleNormal;
        }
    };

    /**
     * Header and body both return bodySizes; its panel entry is the only SizeTable entry whose
     * second value comes through SizeSpec.scaled.
     */
    public static final ThemeMetrics darkTheme = new ThemeMetrics() {
        @Override
        public LayoutMetrics getTextMetrics() {
            return LayoutMetricsTable.mediumMetrics;
        }

        @Override
        public SizeMetrics getHeaderSizes() {
            return SizeTable.bodySizes;
        }

        @Override
        public SizeMetrics getBodySizes() {
            return SizeTable.bodySizes;
        }

        @Override
        public SizeMetrics getPanelSizes() {
            return SizeTable.panelSizes;
        }

        @Override
        public ScaleMetric getScaleMetric() {
            return ScaleTable.scaleSmall;
        }
    };

    /**
     * The only theme that uses largeMetrics and scaleHuge; buttonSizes serves both header and
     * body.
     */
    public static final ThemeMetrics lightTheme = new ThemeMetrics() {
        @Override
        public LayoutMetrics getTextMetrics() {
            return LayoutMetricsTable.largeMetrics;
        }

        @Override
        public SizeMetrics getHeaderSizes() {
            return SizeTable.buttonSizes;
        }

        @Override
        public SizeMetrics getBodySizes() {
            return SizeTable.buttonSizes;
        }

        @Override
        public SizeMetrics getPanelSizes() {
            return SizeTable.tileSizes;
        }

        @Override
        public ScaleMetric getScaleMetric() {
            return ScaleTable.scaleHuge;
        }
    };

    /**
     * Matches defaultTheme in text metrics and scale; it differs in sizes, taking bodySizes for
     * header and body and headerSizes for panels.
     */
    public static final ThemeMetrics compactTheme = new ThemeMetrics() {
        @Override
        public LayoutMetrics getTextMetrics() {
            return LayoutMetricsTable.smallMetrics;
        }

        @Override
        public SizeMetrics getHeaderSizes() {
            return SizeTable.bodySizes;
        }

        @Override
        public SizeMetrics getBodySizes() {
            return SizeTable.bodySizes;
        }

        @Override
        public SizeMetrics getPanelSizes() {
            return SizeTable.headerSizes;
        }

        @Override
        public ScaleMetric getScaleMetric() {
            return ScaleTable.scaleNormal;
        }
    };


}
