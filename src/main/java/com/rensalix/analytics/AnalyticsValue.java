/*
 * Immutable holder wrapping one string value, set at construction.
 */
package com.rensalix.analytics;

public final class AnalyticsValue {
    public final String value;

    public AnalyticsValue(String value) {
        this.value = value;
    }
}
