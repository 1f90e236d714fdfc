/*
 * Function of six arguments returning one result, invoked through consume.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface SixArgFunction<T1, T2, T3, T4, T5, T6, T> {
    T consume(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);
}
