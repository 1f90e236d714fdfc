/*
 * Groups the text, size and scale tables that together make up one theme.
 */
package com.rensalix.layout2;

public interface ThemeMetrics {

    LayoutMetrics getTextMetrics();

    SizeMetrics getHeaderSizes();

    SizeMetrics getBodySizes();

    SizeMetrics getPanelSizes();

    ScaleMetric getScaleMetric();
}
