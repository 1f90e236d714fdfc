/*
 * Source of a value, annotated as a functional interface for lambdas.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface ValueSupplier<T> {
    T supply();
}
