/*
 * Time-control choices, each with a limit in minutes.
 */
package com.rensalix.serializable.settings;

public enum TimeConstraints {

    /**
     * Settings treat only NO_TIME as unlimited; TIME_INF is a large finite limit.
     */
    TIME_INF(9999999), TIME_15(15), TIME_10(10), TIME_5(5), TIME_1(1), NO_TIME(0);

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public final int getMinute() {
        return minute;
    }
}
