/*
 * Callback consuming a single value, usable as a lambda.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
