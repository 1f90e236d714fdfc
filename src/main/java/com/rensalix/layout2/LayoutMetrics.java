package com.rensalix.layout2;

public interface LayoutMetrics {

    int getTextSize();

    int getIconSize();

    int getMargin();
}
