/*
 * Callback that takes two values and returns nothing.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface PairConsumer<T1, T2> {
    void accept(T1 value1, T2 value2);
}
