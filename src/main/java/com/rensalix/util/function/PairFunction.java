/*
 * Function mapping two arguments to one result.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface PairFunction<T1, T2, T> {
    T apply(T1 value1, T2 value2);
}
