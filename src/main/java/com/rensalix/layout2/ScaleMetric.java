/*
 * Contract for a single primary int color chosen by a scale level.
 */
package com.rensalix.layout2;

public interface ScaleMetric {

    int getPrimaryColor();
}
