/*
 * Source of values obtained through supply; the per-thread holders call it.
 */
package com.rensalix.util.function;

public interface Supplier<T> {

    T supply();

}
