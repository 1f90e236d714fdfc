package com.rensalix.layout2;

public interface SizeMetrics {

    int getOuterSize();

    int getInnerSize();
}
