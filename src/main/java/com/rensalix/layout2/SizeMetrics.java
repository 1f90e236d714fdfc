/*
 * Contract for a primary and a secondary int color of a sized element.
 */
package com.rensalix.layout2;

public interface SizeMetrics {

    int getPrimaryColor();

    int getSecondaryColor();
}
