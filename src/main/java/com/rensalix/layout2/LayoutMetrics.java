/*
 * Contract for three int color values that a layout queries.
 */
package com.rensalix.layout2;

public interface LayoutMetrics {

    int getTextColor();

    int getBackgroundColor();

    int getWarningColor();
}
