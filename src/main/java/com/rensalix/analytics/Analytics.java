/*
 * A sink for screen views, exceptions and categorized events, with an optional string label or
 * long value.
 */
package com.rensalix.analytics;

public interface Analytics {
    void logScreenView(String tag);

    void logException(String tag, Exception exception);

    void logEvent(String category, String event);

    void logEventWithLabel(String category, String event, String label);

    void logEventWithValue(String category, String event, long value);
}
